package com.her.agent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import provider.ProviderServer;

/** MainActivity under Robolectric with the provider stand-in as the active provider. */
public abstract class AppCase {
    protected ProviderServer provider;
    protected ActivityController<MainActivity> controller;
    protected ChatViewModel vm;

    @Before
    public void start() throws Exception {
        provider = new ProviderServer();
        // The view model factory and the FileProvider keep the first test's Application and paths in statics.
        WorkspaceJobsTest.forgetLibraryStatics();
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

    String screen() {
        return Screen.text(root());
    }

    void back() {
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
    }

    /** Asserts that the screen shows each part. */
    void sees(String... parts) {
        String screen = screen();
        for (String part : parts) assertTrue(part + " in\n" + screen, screen.contains(part));
    }

    void misses(String part) {
        assertFalse(screen(), screen().contains(part));
    }

    /** Waits until the answer is done, then lets the screen re-render. */
    void await() {
        Screen.waitFor(() -> !vm.isBusy());
        Screen.idle();
    }

    File workspace(String path) {
        return new File(vm.tools.getWorkspaceDir(), path);
    }

    /** Types text into the chat input, taps 发送 and waits until the answer is done or asks for approval. */
    void send(String text) {
        Screen.type(root(), 0, text);
        Screen.tap(root(), "发送");
        Screen.waitFor(() -> !vm.isBusy() || vm.getPendingApproval() != null);
        Screen.idle();
    }

    /** The saved settings, as ChatViewModel stores them. */
    String savedConfig() {
        return vm.prefs.getString("config_json", "");
    }
}
