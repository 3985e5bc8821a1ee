package com.her.agent;

import android.app.Activity;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import provider.ProviderServer;

/**
 * The start: MainActivity under Robolectric with the ProviderServer on 127.0.0.1 as the active
 * provider; prints the screen as text. Run on request: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        try (ProviderServer provider = new ProviderServer()) {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ChatViewModel vm = new ViewModelProvider((MainActivity) activity).get(ChatViewModel.class);
            vm.config.setProviders(List.of(new ProviderConfig("local", "本机", provider.baseUrl(), "", List.of(ProviderServer.MODEL), "")));
            vm.selectModel("local", ProviderServer.MODEL);
            Screen.idle();
            System.out.println(Screen.text(activity.getWindow().getDecorView()));
        }
    }
}
