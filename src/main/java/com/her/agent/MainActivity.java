package com.her.agent;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelProvider;

import app.agent3.ChatViewModel;
import app.ui.chat.ScreenContent;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.LocalColorScheme;
import material.ColorScheme;

/**
 * The launcher: the chat view model from the ViewModelProvider, and the screen in the colour scheme that
 * the theme setting chooses. With the 悬浮窗 switch on and the overlay permission, the floating ball
 * shows while the app is in the background.
 */
public class MainActivity extends ComponentActivity {
    private ChatViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        ComponentActivityKt.setContent(this, null, (Function2) (composer, changed) -> {
            ((runtime.Composer) composer).provide(LocalColorScheme.CURRENT, new ColorScheme(isDark()), () -> new ScreenContent(viewModel, 0).invoke(composer, changed));
            return Unit.INSTANCE;
        });
    }

    /** The theme setting: "dark", "light", or with "system" the configuration's night mode. */
    private boolean isDark() {
        String mode = viewModel.config.themeMode.getValue();
        int night = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "dark".equals(mode) || "system".equals(mode) && night == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopService(new Intent(this, FloatingService.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel.config.floatingBall.getValue() && Settings.canDrawOverlays(this)) {
            startForegroundService(new Intent(this, FloatingService.class));
        }
    }
}
