/*
 * Turns a UI event into one of seven chat-screen actions: sending the drafted message with any
 * attached images, picking a model, emptying the workspace folder, renaming a session, deleting a
 * provider, starting a connection test, or deleting an MCP server. Each constructor stores its
 * inputs in the shared argument, state, source and target fields and fixes kind, and invoke()
 * switches on kind to cast those fields back and run the action. Most branches change a
 * ChatViewModel or AgentSettings, save the result, and then reset the Compose state that opened
 * the action.
 */
package app.agent2;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.agent.AgentSettings;
import app.agent.McpServer;
import app.agent.ProviderConfig;
import app.agent3.ChatMessage;
import app.agent3.ChatSession;
import app.agent3.ChatViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One action type serving seven different UI callbacks. The constructor fixes kind (0 to 6), and
 * the meaning of argument, state, source and target depends on it, so the casts in invoke() must
 * match the constructor that was used.
 */
public final class ChatTask implements Function0 {
    public final int kind;
    public final Object argument;
    public final MutableState state;
    public final Object source;
    public final Object target;

    /**
     * Kind 5: argument is the scope that launches the test, state is the running flag, source
     * holds the test result, and target is the model under test.
     */
    public ChatTask(ContextScope argument, MutableState state, MutableState source, ChatViewModel target) {
        this.kind = 5;
        this.argument = argument;
        this.state = state;
        this.source = source;
        this.target = target;
    }

    /**
     * Kind 2: target is the folder to empty, source is the context for the toast, state is a
     * visibility flag, and argument is a counter that is bumped afterwards.
     */
    public ChatTask(File target, Context source, MutableState state, MutableIntState argument) {
        this.kind = 2;
        this.target = target;
        this.source = source;
        this.state = state;
        this.argument = argument;
    }

    /**
     * Kind 4: source holds the provider list, argument is the provider to delete, target saves the
     * config, and state is cleared at the end.
     */
    public ChatTask(AgentSettings source, ProviderConfig argument, ChatViewModel target, MutableState state) {
        this.kind = 4;
        this.source = source;
        this.argument = argument;
        this.target = target;
        this.state = state;
    }

    public ChatTask(AgentSettings source, ChatViewModel target, McpServer argument, MutableState state) {
        this.kind = 6;
        this.source = source;
        this.target = target;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Kind 0: state is the draft text, source is the list of image URLs, and argument is a flag
     * that is set to true on send.
     */
    public ChatTask(ChatViewModel target, MutableState state, MutableState source, MutableState argument) {
        this.kind = 0;
        this.target = target;
        this.state = state;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Kind 1: the provider id and the model name in argument go to selectModel, and then state is
     * set to false.
     */
    public ChatTask(ChatViewModel target, ProviderConfig source, String argument, MutableState state) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Kind 3: argument is the session to rename, state holds the new title, and source is cleared
     * at the end.
     */
    public ChatTask(ChatViewModel target, ChatSession argument, MutableState state, MutableState source) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    MutableState input = this.state;
                    String text = StringsKt.trim((String) input.getValue()).toString();
                    boolean hasText = !StringsKt.isBlank(text);
                    MutableState images = (MutableState) this.source;
                    // While the model is busy nothing is sent, and the draft and attachments stay.
                    if ((hasText || !((List) images.getValue()).isEmpty()) && !((ChatViewModel) this.target).isBusy()) {
                        input.setValue("");
                        // The list is read before it is replaced with an empty list.
                        List imageList = (List) images.getValue();
                        images.setValue(CollectionsKt.emptyList());
                        ((MutableState) this.argument).setValue(Boolean.TRUE);
                        ChatViewModel model = (ChatViewModel) this.target;
                        // The busy and content checks run again here against the captured text and
                        // images, after the inputs have already been cleared.
                        if (!model.isBusy() && (!StringsKt.isBlank(text) || !imageList.isEmpty())) {
                            String titleSource = StringsKt.isBlank(text) ? "图片对话" : text;
                            List sessions = model.sessions;
                            // Linear scan for the active session's position, giving -1 when no
                            // session has that id.
                            ListIterator iterator = sessions.listIterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(((ChatSession) iterator.next()).id, model.getActiveSessionId())) {
                                    break;
                                }
                                index++;
                            }
                            // An untitled session takes the first message (max. 24 chars) as its title.
                            if (index >= 0 && Intrinsics.areEqual(((ChatSession) sessions.get(index)).title, "新对话")) {
                                // Newlines become spaces before the cut, so "a\nb" becomes the
                                // title "a b".
                                sessions.set(index,
                                        ((ChatSession) sessions.get(index)).withTitle(
                                                StringsKt.take(StringsKt.replace(titleSource, "\n", " ", false), 24)));
                            }
                            JSONObject payload = new JSONObject().put("role", "user");
                            // With no images, content is a plain string. With images, it is an
                            // array holding an optional text part and then one image_url part per
                            // URL, so "hi" with two images gives three parts.
                            if (imageList.isEmpty()) {
                                payload.put("content", StringsKt.trim(text).toString());
                            } else {
                                JSONArray parts = new JSONArray();
                                if (!StringsKt.isBlank(text)) {
                                    parts.put(new JSONObject().put("type", "text")
                                            .put("text", StringsKt.trim(text).toString()));
                                }
                                for (String url : (List<String>) imageList) {
                                    parts.put(new JSONObject().put("type", "image_url")
                                            .put("image_url", new JSONObject().put("url", url)));
                                }
                                payload.put("content", parts);
                            }
                            // The message keeps the trimmed text, the image list and the built
                            // payload. The message is appended to model.messages before
                            // saveCurrentSession() and send() run.
                            ChatMessage message = new ChatMessage(java.util.UUID.randomUUID().toString(), "user", StringsKt.trim(text).toString(), "",
                                    imageList, null, null, null, null, null, false, false, null, null, payload);
                            model.messages.add(message);
                            model.saveCurrentSession();
                            model.send();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((ChatViewModel) this.target).selectModel(((ProviderConfig) this.source).id, (String) this.argument);
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Only the folder's children are deleted, not the folder itself. listFiles()
                    // returns null when the folder is missing or cannot be read, and then nothing
                    // is deleted.
                    File[] files = ((File) this.target).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            FilesKt.deleteRecursively(file);
                        }
                    }

                    this.state.setValue(Boolean.FALSE);
                    MutableIntState counter = (MutableIntState) this.argument;
                    // The counter goes up by one on every clear, including when there was nothing
                    // to delete.
                    ChatComposables.setCount(counter, counter.getIntValue() + 1);
                    ChatComposables.showToast((Context) this.source, "已清空工作区");
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Works like the lookup in case 0, but matches the id of the stored session
                    // instead of the active one.
                    String sessionId = ((ChatSession) this.argument).id;
                    String title = (String) this.state.getValue();
                    ChatViewModel model = (ChatViewModel) this.target;
                    List sessions = model.sessions;
                    ListIterator iterator = sessions.listIterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((ChatSession) iterator.next()).id, sessionId)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        // A blank title falls back to the same default title that case 0 checks
                        // for, so the session can take its name from the next message again.
                        sessions.set(index, ((ChatSession) sessions.get(index)).withTitle(
                                StringsKt.isBlank(title) ? "新对话" : title));
                        // The full session list is written to preferences under sessions_json.
                        // apply() writes in the background.
                        model.prefs.edit().putString("sessions_json", model.sessionsToJson()).apply();
                    }
                    ((MutableState) this.source).setValue(null);
                    return Unit.INSTANCE;
                }
                case 4: {
                    AgentSettings settings = (AgentSettings) this.source;
                    ProviderConfig removed = (ProviderConfig) this.argument;
                    ArrayList remaining = new ArrayList<>();
                    // Every provider whose id equals the removed one is dropped, and the order of
                    // the others is kept.
                    for (ProviderConfig provider : settings.getProviders()) {
                        if (!Intrinsics.areEqual(provider.id, removed.id)) {
                            remaining.add(provider);
                        }
                    }
                    settings.setProviders(remaining);
                    // The active provider was removed: fall back to the first remaining one.
                    if (!settings.getProviders().isEmpty()
                            && Intrinsics.areEqual(settings.getActiveProviderId(), removed.id)) {
                        settings.activeProviderIdState.setValue(CollectionsKt.first(settings.getProviders()).id);
                        String firstModel = CollectionsKt.firstOrNull(CollectionsKt.first(settings.getProviders()).models);
                        // If the new provider lists no models, the previous active model name is
                        // kept.
                        settings.setActiveModel(firstModel == null ? settings.getActiveModel() : firstModel);
                    }

                    ((ChatViewModel) this.target).saveConfig();
                    this.state.setValue(null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // While the flag is true, repeated calls do nothing, so only one test is
                    // started until something resets the flag.
                    if (!((Boolean) this.state.getValue()).booleanValue()) {
                        this.state.setValue(Boolean.TRUE);
                        ((MutableState) this.source).setValue(null);
                        // The job gets the same result and flag states, so it can report its
                        // outcome through them.
                        BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.argument, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTestJob((ChatViewModel) this.target, (MutableState) this.source, this.state, null));
                    }

                    return Unit.INSTANCE;
                }
                // Any kind not matched above, which means 6 when the constructors are used,
                // deletes the MCP server with the matching id.
                default: {
                    AgentSettings settings = (AgentSettings) this.source;
                    ArrayList remaining = new ArrayList<>();
                    for (McpServer server : settings.getMcpServers()) {
                        if (!Intrinsics.areEqual(server.id, ((McpServer) this.argument).id)) {
                            remaining.add(server);
                        }
                    }
                    settings.setMcpServers(remaining);
                    ((ChatViewModel) this.target).saveConfig();
                    this.state.setValue(null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from the JSON calls, reaches the caller
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
