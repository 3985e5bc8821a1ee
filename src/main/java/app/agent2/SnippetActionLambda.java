package app.agent2;

import android.content.Context;

import app.agent.AgentSettings;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;

import java.io.File;

/**
 * index selects the action, and the Object fields are cast differently for each index. Index 4
 * comes from the server list's launch button.
 */
public final class SnippetActionLambda implements I1.a_2 {
    public final int index;
    public final Object receiver;
    public final Object subject;
    public final Object extra;

    public SnippetActionLambda(Object receiver, Object subject, Object extra, int index) {
        this.index = index;
        this.receiver = receiver;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                {
                    // For example, at 1700000000000 ms with extension "txt" this gives
                    // "snippet-1700000000000.txt". Two calls in the same millisecond produce the
                    // same name.
                    String fileName = "snippet-" + System.currentTimeMillis() + "." + ChatComposables.fileExtension((String) this.subject);
                    ((I1.e_2) this.receiver).e(fileName, (String) this.extra);
                    return w1.k_2.a;
                }
            case 1:
                {
                    // The flag is cleared before the callback, so the callback already sees false.
                    ChatComposables.setStateFlag((D.g0_2) this.extra, false);
                    ((I1.c_2) this.receiver).f((File) this.subject);
                    return w1.k_2.a;
                }
            case 2:
                {
                    // Order: clear the flag, pass the file to G1.m_2.a0, then run the callback.
                    ChatComposables.setStateFlag((D.g0_2) this.extra, false);
                    G1.m_2.a0((File) this.receiver);
                    ((I1.a_2) this.subject).a();
                    return w1.k_2.a;
                }
            case 3:
                {
                    ProviderConfig config = (ProviderConfig) this.subject;
                    String providerId = config.id;
                    String firstModel = (String) x1.m_2.d0(config.models);
                    // When x1.m_2.d0 yields null for the models list, the settings' active model
                    // is used instead.
                    String model = firstModel == null ? ((AgentSettings) this.extra).getActiveModel() : firstModel;
                    ((ChatViewModel) this.receiver).selectModel(providerId, model);
                    return w1.k_2.a;
                }
            default:
                {
                    ViewModelCoroutine task = new ViewModelCoroutine((ChatViewModel) this.subject, (Context) this.extra, null);
                    S1.B_2.o((S1.z_2) this.receiver, null, null, task, 3);
                    return w1.k_2.a;
                }
        }
    }
}
