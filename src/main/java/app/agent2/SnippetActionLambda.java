/*
 * Runs a click action chosen by kind. It can build a timestamped file name for a two-argument
 * callback, clear a state flag before passing on or deleting a file, select a provider's model on
 * the view model, or launch a refresh coroutine. The three Object fields are cast differently for
 * each kind, and invoke returns Unit in every case.
 */
package app.agent2;

import android.content.Context;

import app.agent.AgentSettings;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.io.FilesKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * kind selects the action, and the Object fields are cast differently for each kind. Kind 4
 * comes from the server list's launch button.
 */
public final class SnippetActionLambda implements Function0 {
    /**
     * Values 0 to 3 have their own cases. Every other value falls to the launch branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object subject;
    public final Object extra;

    public SnippetActionLambda(Object receiver, Object subject, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The name joins a prefix, the current time in milliseconds and an extension
                    // from fileExtension. At 1000 ms with extension txt, it reads
                    // snippet-1000.txt. extra is passed as the callback's second argument.
                    String fileName = "snippet-" + System.currentTimeMillis() + "." + ChatComposables.fileExtension((String) this.subject);
                    ((Function2) this.receiver).invoke(fileName, (String) this.extra);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The flag is cleared before the callback receives the file.
                    ChatComposables.setStateFlag((MutableState) this.extra, false);
                    ((Function1) this.receiver).invoke((File) this.subject);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Order: clear the flag, pass the file to FilesKt.deleteRecursively, then run the callback.
                    ChatComposables.setStateFlag((MutableState) this.extra, false);
                    FilesKt.deleteRecursively((File) this.receiver);
                    ((Function0) this.subject).invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ProviderConfig config = (ProviderConfig) this.subject;
                    String providerId = config.id;
                    // firstOrNull returns null when the models list is empty.
                    String firstModel = (String) CollectionsKt.firstOrNull(config.models);
                    // When CollectionsKt.firstOrNull yields null for the models list, the settings' active model
                    // is used instead.
                    String model = firstModel == null ? ((AgentSettings) this.extra).getActiveModel() : firstModel;
                    ((ChatViewModel) this.receiver).selectModel(providerId, model);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The job receives the view model, the context and null. launch starts it on
                    // the receiver scope, and invoke returns without waiting for it.
                    McpRefreshJob task = new McpRefreshJob((ChatViewModel) this.subject, (Context) this.extra, null);
                    BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
        }
    }
}
