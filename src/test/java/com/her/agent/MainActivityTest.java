package com.her.agent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppCase {
    @Test
    public void showsTheChatScreenAndSendsAMessage() {
        sees("安全审查 · stand-in-model", "问点什么，或者丢个任务给 her…");
        send("你好");
        sees("收到：你好");
        // The new session took its title from the first message.
        assertEquals("你好", vm.currentTitle());
    }

    @Test
    public void backReturnsFromAnotherRouteToTheChat() {
        Screen.tap(root(), "文件");
        sees("工作区还是空的");
        back();
        misses("工作区还是空的");
        sees("问点什么，或者丢个任务给 her…");
    }

    @Test
    public void theBottomBarAndTheChatBarSwitchRoutes() {
        Screen.tap(root(), "会话", -1);
        sees("个会话 · 点一下切换");
        Screen.tap(root(), "对话");
        Screen.tap(root(), "会话");
        sees("个会话 · 点一下切换");
        Screen.tap(root(), "设置", -1);
        // Settings covers the bottom bar; its own 返回 leads back to the chat.
        misses("[文件]");
        Screen.tap(root(), "返回");
        sees("问点什么，或者丢个任务给 her…");
        Screen.tap(root(), "设置");
        sees("权限模式");
    }
}
