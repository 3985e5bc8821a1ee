package com.her.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ProviderServer provider;
    private ActivityController<MainActivity> controller;
    private ChatViewModel vm;

    @Before
    public void start() throws Exception {
        provider = new ProviderServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        vm = new ViewModelProvider(controller.get()).get(ChatViewModel.class);
        vm.config.setProviders(List.of(new ProviderConfig("local", "本机", provider.baseUrl(), "", List.of(ProviderServer.MODEL), "")));
        vm.selectModel("local", ProviderServer.MODEL);
        Screen.idle();
    }

    @After
    public void stop() {
        provider.close();
    }

    View root() {
        return controller.get().getWindow().getDecorView();
    }

    @Test
    public void showsTheChatScreenAndSendsAMessage() {
        String screen = Screen.text(root());
        assertTrue(screen, screen.contains("安全审查 · stand-in-model"));
        assertTrue(screen, screen.contains("问点什么，或者丢个任务给 her…"));
        EditText input = (EditText) Screen.find(root(), "").stream().filter(v -> v instanceof EditText).findFirst().get();
        input.setText("你好");
        Screen.idle();
        Screen.tap(root(), "发送");
        Screen.waitFor(() -> !vm.isBusy());
        Screen.idle();
        screen = Screen.text(root());
        assertTrue(screen, screen.contains("收到：你好"));
        // The new session took its title from the first message.
        assertEquals("你好", vm.currentTitle());
    }

    @Test
    public void backReturnsFromAnotherRouteToTheChat() {
        Screen.tap(root(), "文件");
        assertTrue(Screen.text(root()).contains("工作区还是空的"));
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
        assertFalse(Screen.text(root()).contains("工作区还是空的"));
        assertTrue(Screen.text(root()).contains("问点什么，或者丢个任务给 her…"));
    }
}
