/*
 * Exercises ChatViewModel under Robolectric against a local ProviderServer: restoring and
 * migrating saved chats, streamed and whole replies, tool rounds under the permission modes, image
 * attachments and the connection check. Each test gets its model from newModel, which points the
 * model's config at the server. Most tests then drive it through send, which sets the draft, calls
 * send and polls until the model is no longer busy. The tests read and write the "her_config"
 * SharedPreferences directly, and the model reads that file when it is built, so anything written
 * there before newModel is seen by the new model. A fresh server is opened before each test and
 * closed after it.
 */
package app.agent3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import app.agent.AgentSettings;
import app.agent.ProviderConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provider.ProviderServer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui.chat.ValueCallback;

@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    /**
     * A new server for every test; testsTheConnection closes it partway through, so on that test
     * tearDown calls close a second time.
     */
    private ProviderServer provider;
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        provider = new ProviderServer();
        app = RuntimeEnvironment.getApplication();
        // The same preferences file the view model uses; tests read keys such as chat_json and
        // chat_<sessionId> from it to check what the model saved.
        prefs = app.getSharedPreferences("her_config", 0);
    }

    @After
    public void tearDown() {
        provider.close();
    }

    /** A view model whose active provider is the stand-in. */
    static ChatViewModel newModel(ProviderServer provider) {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        AgentSettings config = vm.config;
        // This runs after the constructor has already restored any saved config, so the single
        // provider "p1" replaces whatever was saved, and it is then selected together with its
        // only model.
        config.setProviders(List.of(new ProviderConfig("p1", "本机", provider.baseUrl(), "", List.of(ProviderServer.MODEL), "")));
        config.setActiveProviderId("p1");
        config.setActiveModel(ProviderServer.MODEL);
        return vm;
    }

    /**
     * Delegates to Screen.waitFor, so the model tests and the screen tests poll for completion in
     * the same way.
     */
    static void waitFor(BooleanSupplier done) {
        com.her.agent.Screen.waitFor(done);
    }

    /**
     * Waiting until the model is not busy means the whole round has finished, so the last message
     * is the final assistant reply or the error message.
     */
    static ChatMessage send(ChatViewModel vm, String text) {
        vm.setDraftInput(text);
        vm.send();
        waitFor(() -> !vm.isBusy());
        return vm.messages.get(vm.messages.size() - 1);
    }

    @Test
    public void restoresSessionsMigratesTheOldChatAndKeepsConfig() {
        // An old-format single chat is stored under chat_json before the model is built, so the
        // constructor finds it and migrates it.
        prefs.edit().putString("chat_json", "[{\"id\":\"m1\",\"role\":\"user\",\"text\":\"旧消息\"}]").apply();
        ChatViewModel vm = newModel(provider);
        // After migration there is one session titled "历史对话" holding the old message, and the
        // chat_json key has been removed.
        assertEquals(1, vm.sessions.size());
        assertEquals("历史对话", vm.sessions.get(0).title);
        assertEquals("旧消息", vm.messages.get(0).text);
        assertNull(prefs.getString("chat_json", null));
        vm.config.temperature.setValue(0.3);
        vm.config.newChatOnLaunch.setValue(true);
        // saveConfig persists temperature and newChatOnLaunch, and the second model below reads
        // both values back.
        vm.saveConfig();

        // This model is built without newModel, so the provider URL it reports can only come from
        // the config that was saved.
        ChatViewModel again = new ChatViewModel(app);
        assertEquals(0.3, again.config.temperature.getValue(), 0);
        assertEquals(provider.baseUrl(), again.config.getActiveProvider().baseUrl);
        // New chat on launch: the old session had messages, so a fresh one is active.
        assertEquals(2, again.sessions.size());
        assertEquals(0, again.messages.size());
        assertEquals(again.sessions.get(0).id, again.getActiveSessionId());
    }

    @Test
    public void sendsAndGetsStreamedAndWholeReplies() {
        ChatViewModel vm = newModel(provider);
        // Streaming is on by default; once the round is done the reply is no longer marked
        // streaming and carries token counts.
        ChatMessage reply = send(vm, "你好");
        assertEquals("收到：你好", reply.text);
        assertFalse(reply.streaming);
        assertNotNull(reply.tokens);
        // Turning stream off exercises the whole-reply path, which must give the same kind of
        // answer.
        vm.config.stream.setValue(false);
        assertEquals("收到：再见", send(vm, "再见").text);
        // The round was saved under the session's key.
        assertTrue(prefs.getString("chat_" + vm.getActiveSessionId(), "").contains("收到：再见"));
    }

    @Test
    public void aToolRoundRunsTheToolAndFeedsTheResultBack() throws Exception {
        ChatViewModel vm = newModel(provider);
        vm.config.setPermissionMode("full");
        // In full mode the tool runs without asking; the written file shows that write_file
        // received the JSON after the tool name as its arguments.
        ChatMessage answer = send(vm, "/tool write_file {\"path\":\"notes/a.txt\",\"content\":\"hi\"}");
        assertEquals("hi", Files.readString(new File(vm.tools.getWorkspaceDir(), "notes/a.txt").toPath()));
        assertTrue(answer.text, answer.text.startsWith("工具结果：已写入 notes/a.txt"));
        // The tool message sits just before the final answer, so it is second from the end.
        ChatMessage tool = vm.messages.get(vm.messages.size() - 2);
        assertEquals("write_file", tool.toolName);
        assertEquals("MEDIUM", tool.toolRisk);

        // With maxSteps at 0 the round stops before running the tool, and the reply names the
        // limit 0.
        vm.config.maxSteps.setValue(0);
        assertTrue(send(vm, "/tool list_files {}").text.contains("已达到最大工具步数 0"));

        // An empty active model makes the server reject the request, and the failure appears in
        // the error field rather than in the text.
        vm.config.setActiveModel("");
        assertTrue(send(vm, "你好").error.startsWith("HTTP 400"));
    }

    @Test
    public void permissionModesAskForApprovalAndRefusalsReachTheModel() {
        ChatViewModel vm = newModel(provider);
        vm.config.setPermissionMode("review");
        // MEDIUM risk runs without asking under review.
        send(vm, "/tool write_file {\"path\":\"b.txt\",\"content\":\"x\"}");
        assertTrue(new File(vm.tools.getWorkspaceDir(), "b.txt").exists());

        // Under review a delete_file call waits for approval, so this uses vm.send directly: the
        // send helper would wait forever, because the model stays busy while approval is pending.
        vm.setDraftInput("/tool delete_file {\"path\":\"b.txt\"}");
        vm.send();
        waitFor(() -> vm.getPendingApproval() != null);
        assertEquals("delete_file", vm.getPendingApproval().toolName);
        // Refusing leaves the file in place, marks the tool message blocked, and the refusal text
        // goes back to the model, which echoes it in its reply.
        vm.resolveApproval(false);
        waitFor(() -> !vm.isBusy());
        assertTrue(new File(vm.tools.getWorkspaceDir(), "b.txt").exists());
        assertTrue(vm.messages.get(vm.messages.size() - 2).blocked);
        assertTrue(vm.messages.get(vm.messages.size() - 1).text.contains("用户拒绝了这次工具调用（delete_file）"));

        // In ask mode even list_files waits for approval; cancelRun must clear both the pending
        // approval and the busy flag.
        vm.config.setPermissionMode("ask");
        vm.setDraftInput("/tool list_files {}");
        vm.send();
        waitFor(() -> vm.getPendingApproval() != null);
        vm.cancelRun();
        assertNull(vm.getPendingApproval());
        assertFalse(vm.isBusy());
    }

    @Test
    public void imagesGoAsImageUrlPartsAndTheFirstMessageTitlesTheSession() throws Exception {
        ChatViewModel vm = newModel(provider);
        File png = new File(app.getCacheDir(), "a.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // A real 4x4 PNG is written into the cache dir so that ValueCallback has a file Uri it
            // can read.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // These three states play the part of the chat screen's draft, picked images and sent
        // flag, which ChatTask reads and updates.
        MutableState draft = SnapshotStateKt.mutableStateOf("看图", SnapshotStateKt.structuralEqualityPolicy());
        MutableState images = SnapshotStateKt.mutableStateOf(List.of(), SnapshotStateKt.structuralEqualityPolicy());
        MutableState sent = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The callback adds the picked Uri to the images state that ChatTask then sends.
        new ValueCallback(app, images).invoke(List.of(android.net.Uri.fromFile(png)));
        new app.agent2.ChatTask(vm, draft, images, sent).invoke();
        waitFor(() -> !vm.isBusy());
        ChatMessage user = vm.messages.get(0);
        // The image travels as the second part of the user message's content array, with type
        // image_url.
        assertEquals("image_url", user.raw.getJSONArray("content").getJSONObject(1).getString("type"));
        assertEquals("收到：看图（1 张图片）", vm.messages.get(1).text);
        // The session title comes from the text of the first user message.
        assertEquals("看图", vm.currentTitle());
    }

    @Test
    public void testsTheConnection() throws Exception {
        ChatViewModel vm = newModel(provider);
        // After the server is closed the same call returns a string starting with "失败 · " instead
        // of "连接成功".
        assertTrue(connect(vm).startsWith("连接成功"));
        provider.close();
        assertTrue(connect(vm).startsWith("失败 · "));
    }

    private static String connect(ChatViewModel vm) throws Exception {
        // runBlocking hands its continuation to the lambda, which passes it on to the suspend
        // function testConnection; this is how a Kotlin suspend function is called from Java.
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> vm.testConnection(continuation));
    }
}
