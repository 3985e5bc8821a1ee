/*
 * Drives the chat screen through AppCase, reading the screen as text in which tappable elements
 * appear in brackets. The tests cover copying a code block and saving it as a snippet, the
 * approval dialog with allow and reject, stopping a run, a draft typed during a run, regenerating
 * after a failed answer, starting a new chat, and the page preview with its banner. askForATool
 * leaves the run waiting on approval, since AppCase.send returns as soon as an approval is
 * pending.
 */
package com.her.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import app.agent.ProviderConfig;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest extends AppCase {
    /** Asks for an approval of write_file in ask mode; the answer runs until it is given. */
    void askForATool() {
        // Ask mode makes even MEDIUM-risk write_file wait, so the run stays busy until the dialog
        // is answered.
        vm.config.setPermissionMode("ask");
        send("/tool write_file {\"path\":\"a.txt\",\"content\":\"hi\"}");
    }

    @Test
    public void aCodeBlockIsShownAndCanBeCopiedAndSavedAsASnippet() {
        send("看\n```kotlin\nfun a() = 1\n```");
        // The fenced block shows as its bare code, followed by a copy button and a save-as-snippet
        // button.
        sees("收到：看\nfun a() = 1\n[复制]\n[存为片段]");
        Screen.tap(root(), "复制");
        ClipboardManager clipboard = controller.get().getSystemService(ClipboardManager.class);
        assertEquals("fun a() = 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        Screen.tap(root(), "存为片段");
        File[] saved = workspace("snippets").listFiles();
        // The snippet lands in the workspace snippets folder as snippet-<digits>.kt, taking .kt
        // from the kotlin fence.
        assertTrue(saved[0].getName(), saved.length == 1 && saved[0].getName().matches("snippet-\\d+\\.kt"));
    }

    @Test
    public void askModeShowsTheApprovalDialogAndAllowRunsTheTool() {
        askForATool();
        // The dialog shows the tool name, the risk level "中", each argument as "name: value", and
        // then reject and allow.
        sees("允许 write_file 执行？\n风险等级\n中\npath: a.txt\ncontent: hi\n[拒绝]\n[允许]");
        Screen.tap(root(), "允许");
        await();
        misses("允许 write_file 执行？");
        assertTrue(workspace("a.txt").exists());
        sees("工具结果：已写入 a.txt");
        // The tool message is folded under its group until tapped.
        Screen.tap(root(), "▸ 调用了 1 个工具");
        sees("[▾ 调用了 1 个工具]\n工具 · write_file");
    }

    @Test
    public void rejectKeepsTheToolFromRunning() {
        askForATool();
        Screen.tap(root(), "拒绝");
        await();
        assertFalse(workspace("a.txt").exists());
        assertNull(vm.getPendingApproval());
    }

    @Test
    public void stopEndsTheRunningAnswer() {
        askForATool();
        Screen.tap(root(), "停止", -1);
        assertFalse(vm.isBusy());
        misses("[停止]");
        misses("允许 write_file 执行？");
    }

    @Test
    public void aDraftSentWhileTheAnswerRunsIsKept() {
        askForATool();
        // Sending while a run is busy does not clear the input, so the typed draft is still shown.
        Screen.type(root(), 0, "再来");
        Screen.tap(root(), "发送");
        sees("[输入: 再来]");
    }

    @Test
    public void regenerateAnswersTheLastUserMessageAgain() {
        // Port 1 refuses the connection, so the first answer fails; the provider is then pointed
        // back at the server before regenerating.
        vm.config.setProviders(List.of(new ProviderConfig("local", "本机", "http://127.0.0.1:1/v1", "", List.of("m"), "")));
        send("你好");
        misses("收到：你好");
        vm.config.setProviders(List.of(new ProviderConfig("local", "本机", provider.baseUrl(), "", List.of("m"), "")));
        Screen.tap(root(), "重新生成");
        await();
        sees("收到：你好");
        // Two messages, the user message and one answer, show that regenerate replaced the failed
        // reply instead of adding another.
        assertEquals(2, vm.messages.size());
    }

    @Test
    public void newChatStartsAnEmptySession() {
        send("你好");
        Screen.tap(root(), "新对话");
        // A new chat adds a second session, and the old reply is no longer on screen.
        assertEquals(2, vm.sessions.size());
        misses("收到：你好");
    }

    @Test
    public void theLastPageBannerReopensThePreviewAndIsDismissed() {
        // A preview page and its label produce a banner; the first "关闭" closes the preview and
        // clears its HTML, and the second dismisses the banner.
        vm.setPreviewUrl("<p>页</p>");
        vm.setPageLabel("首页");
        Screen.idle();
        sees("预览「首页」");
        Screen.tap(root(), "预览「首页」");
        assertTrue(screen(), screen().startsWith("首页\n[重新加载]\n[浏览器打开]\n[关闭]"));
        Screen.tap(root(), "重新加载");
        Screen.tap(root(), "关闭");
        assertNull(vm.getPreviewHtml());
        Screen.tap(root(), "关闭");
        misses("预览「首页」");
    }

    @Test
    public void thePreviewOpensInTheBrowserAndBackClosesIt() {
        vm.openPreview("<p>页</p>", "网页");
        Screen.idle();
        Screen.tap(root(), "浏览器打开");
        Intent view = shadowOf(controller.get().getApplication()).getNextStartedActivity();
        // Opening in the browser starts an ACTION_VIEW intent with the type text/html.
        assertEquals(Intent.ACTION_VIEW + " text/html", view.getAction() + " " + view.getType());
        // Back closes the preview and returns to the chat, whose empty input placeholder is then
        // visible.
        back();
        sees("问点什么，或者丢个任务给 her…");
    }
}
