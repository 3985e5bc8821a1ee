package com.her.agent;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelProvider;

import app.agent3.ChatViewModel;
import app.ui.chat.ScreenContent;

/** The launcher: the chat view model from the ViewModelProvider, and the screen. */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatViewModel viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        ComponentActivityKt.setContent(this, null, new ScreenContent(viewModel, 0));
    }
}
