/*
 * Drives the sessions route by its visible text. Each test builds state by sending a message and
 * tapping labels, then checks the screen dump, the stored sessions or an exported file.
 * twoSessions leaves a session titled 你好 holding a message and its reply, with an empty current
 * session above it. Because of that order, among the 更多 buttons index 0 belongs to the empty
 * current session and index 1 to 你好.
 */
package com.her.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

@RunWith(RobolectricTestRunner.class)
public class SessionsScreenTest extends AppCase {
    /** A session "你好" with two messages, then an empty current one; the sessions route open. */
    void twoSessions() {
        send("你好");
        Screen.tap(root(), "新对话");
        Screen.tap(root(), "会话");
    }

    @Test
    public void rowsShowCountAndTimeAndATapSwitches() {
        twoSessions();
        // The dump turns each clickable row into one bracketed label: title, message count, a
        // two-digit hour and minute, and 当前 for the active row, with the row's own 更多 button
        // nested inside the brackets.
        assertTrue(screen(), screen().matches("(?s).*2 个会话 · 点一下切换\n\\[新建会话]\n"
                + "\\[新对话 0 条 · \\d\\d:\\d\\d · 当前 \\[更多]]\n\\[你好 2 条 · \\d\\d:\\d\\d \\[更多]]\n.*"));
        Screen.tap(root(), "你好");
        assertTrue(screen(), screen().matches("(?s).*\\[你好 2 条 · \\d\\d:\\d\\d · 当前.*"));
        Screen.tap(root(), "对话");
        sees("收到：你好");
    }

    @Test
    public void newSessionFromTheBar() {
        Screen.tap(root(), "会话");
        Screen.tap(root(), "新建会话");
        sees("2 个会话");
        // A session made from the bar becomes the active one and sits at the head of the list.
        assertEquals(vm.sessions.get(0).id, vm.getActiveSessionId());
    }

    @Test
    public void renameFromTheMenuAndABlankTitleFallsBackToNewChat() {
        twoSessions();
        Screen.tap(root(), "更多", 1);
        Screen.tap(root(), "重命名");
        sees("重命名会话\n标题\n[输入: 你好]\n[取消]\n[确定]");
        Screen.tap(root(), "取消");
        misses("重命名会话");
        Screen.tap(root(), "更多", 1);
        Screen.tap(root(), "重命名");
        Screen.type(root(), 0, "旅行计划");
        Screen.tap(root(), "确定");
        sees("[旅行计划 2 条");
        // The new title is also written into the sessions_json preference.
        assertTrue(vm.prefs.getString("sessions_json", "").contains("旅行计划"));
        Screen.tap(root(), "更多", 1);
        Screen.tap(root(), "重命名");
        // A title of a single space counts as blank, so saving falls back to the default title
        // 新对话.
        Screen.type(root(), 0, " ");
        Screen.tap(root(), "确定");
        assertEquals("新对话", vm.sessions.get(1).title);
    }

    @Test
    public void exportSavesTheSessionAsMarkdown() {
        twoSessions();
        Screen.tap(root(), "更多", 1);
        Screen.tap(root(), "导出 Markdown");
        // The file goes under Download/Her, named her- plus the session title, and each message
        // becomes a level-two heading for its speaker followed by its text.
        assertEquals("已保存到 Download/Her/her-你好.md", ShadowToast.getTextOfLatestToast());
        File md = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Her/her-你好.md");
        assertTrue(FilesKt.readText(md, Charsets.UTF_8), FilesKt.readText(md, Charsets.UTF_8).contains("## 你\n\n你好\n\n## her\n\n收到：你好"));
        misses("导出 Markdown");
    }

    @Test
    public void deletingTheCurrentSessionSwitchesToTheNext() {
        twoSessions();
        // Deleting the current empty session makes 你好 current and loads its two messages back.
        Screen.tap(root(), "更多", 0);
        Screen.tap(root(), "删除");
        assertTrue(screen(), screen().matches("(?s).*1 个会话 · 点一下切换\n\\[新建会话]\n\\[你好 2 条 · \\d\\d:\\d\\d · 当前 \\[更多]]\n.*"));
        assertEquals(2, vm.messages.size());
    }
}
