/*
 * Checks the workspace file screen reached from the "文件" tab. It covers the header's file count
 * and total size, reloading to pick up files written meanwhile, and the per-row menu whose actions
 * depend on the entry type. It also covers the clear confirmation and the build cache and manual
 * buttons. write puts files straight into the model's workspace directory, so the screen must be
 * opened or reloaded afterwards to show them.
 */
package com.her.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

@RunWith(RobolectricTestRunner.class)
public class FilesScreenTest extends AppCase {
    void write(String path, String text) {
        // Parent folders are created first so that paths such as web/b.html can be written.
        workspace(path).getParentFile().mkdirs();
        FilesKt.writeText(workspace(path), text, Charsets.UTF_8);
    }

    @Test
    public void theHeaderCountsTheFilesAndEachRowShowsItsSize() {
        write("a.txt", "hello");
        write("web/b.html", "<p>b</p>");
        Screen.tap(root(), "文件");
        // 13 B is 5 bytes for "hello" plus 8 for "<p>b</p>"; the web directory has its own row but
        // is not counted among the 2 files.
        assertTrue(screen(), screen().startsWith("文件\n2 个文件 · 13 B\n[重新加载]\n[清空]\n[安装代码片段]\n"));
        sees("[a.txt 5 B [更多]]", "[web 目录 [更多]]", "[web/b.html 8 B [更多]]");
    }

    @Test
    public void reloadShowsAFileWrittenMeanwhile() {
        Screen.tap(root(), "文件");
        write("new.txt", "x");
        // A file written after the screen opened appears only after the reload.
        Screen.tap(root(), "重新加载");
        sees("1 个文件 · 1 B", "[new.txt 1 B [更多]]");
    }

    @Test
    public void theMenuOffersWhatFitsTheFile() {
        write("app.apk", "apk");
        write("a.txt", "hello");
        workspace("dir").mkdirs();
        Screen.tap(root(), "文件");
        // The index picks the nth "更多" button: 0 is the dir row, 1 is a.txt and 2 is app.apk. Only
        // the APK gets "安装", and the directory offers only "删除".
        Screen.tap(root(), "更多", 1);
        sees("[a.txt 5 B [更多] [保存到下载] [分享] [查看] [删除]]");
        back();
        sees("[a.txt 5 B [更多]]");
        Screen.tap(root(), "更多", 2);
        sees("[app.apk 3 B [更多] [安装] [保存到下载] [分享] [查看] [删除]]");
        back();
        Screen.tap(root(), "更多", 0);
        sees("[dir 目录 [更多] [删除]]");
    }

    @Test
    public void clearAsksFirstAndCancelKeepsTheFiles() {
        write("a.txt", "hello");
        Screen.tap(root(), "文件");
        Screen.tap(root(), "清空");
        // The confirmation counts the single 5-byte file; cancelling closes it and leaves the file
        // in place.
        sees("将删除 1 个文件，共 5 B。\n对话记录、设置和下载目录里的文件不受影响。\n[取消]\n[清空]");
        Screen.tap(root(), "取消");
        misses("将删除");
        assertTrue(workspace("a.txt").exists());
    }

    @Test
    public void theManualAndTheCacheCleanupEachReachTheirTask() {
        Screen.tap(root(), "文件");
        Screen.tap(root(), "清理构建缓存");
        // With no build cache present, the cleanup only reports that there is none.
        assertEquals("没有构建缓存", ShadowToast.getTextOfLatestToast());
        Screen.tap(root(), "工具手册");
        // The manual opens in the preview, or "手册缺失" tells that the asset is absent.
        assertTrue(screen(), "手册缺失".equals(ShadowToast.getTextOfLatestToast()) || screen().startsWith("工具手册\n[重新加载]"));
    }
}
