/*
 * Tests the files route without AppCase. start clears library statics, builds MainActivity, takes
 * the activity's ChatViewModel and its tools' workspace folder, and opens 文件. Each test seeds
 * files or assets, acts through taps and row menus, and checks toasts, started intents, the view
 * model's preview and the files on disk. withAssets and zip build a separate view model whose
 * assets come from a zip made in memory, so bad snippets and escaping template paths can be tried
 * without the app's own assets.
 */
package com.her.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import app.agent2.InstallTask;
import app.agent3.ChatViewModel;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The files route: snippets, templates, the manual, the build cache and the workspace files. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceJobsTest {
    private ActivityController<MainActivity> controller;
    private ChatViewModel vm;
    /**
     * Root for every seeded and checked file; FileProvider URIs for it carry the path
     * files/workspace.
     */
    private File workspace;

    @Before
    public void start() throws Exception {
        // Must run before the activity is built, or the view model factory and FileProvider would
        // keep the previous test's application and folders.
        forgetLibraryStatics();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        vm = new ViewModelProvider(controller.get()).get(ChatViewModel.class);
        workspace = vm.tools.getWorkspaceDir();
        Screen.tap(root(), "文件");
    }

    View root() {
        return controller.get().getWindow().getDecorView();
    }

    /** Taps item in the menu of the file row showing name. */
    void menu(String name, String item) {
        // Both taps are scoped to the named file's clickable row, so 更多 and the menu item belong
        // to that row and not to the first match on screen; the row is looked up again because the
        // screen re-renders after the first tap.
        Screen.tap(clickable(Screen.find(root(), name).get(0)), "更多");
        Screen.tap(clickable(Screen.find(root(), name).get(0)), item);
    }

    static View clickable(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    /**
     * Robolectric keeps library statics from one test to the next: the view model factory's first
     * application and FileProvider's paths would point at an earlier test's folders.
     */
    static void forgetLibraryStatics() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        // With the static instance cleared, the next factory lookup creates one for this test's
        // application.
        factory.set(null, null);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void installsTheSnippetsAndEachTemplate() throws Exception {
        Screen.tap(root(), "安装代码片段");
        String json = new String(vm.getApplication().getAssets().open("snippets.json").readAllBytes(), StandardCharsets.UTF_8);
        // The expected count comes from the same asset the installer reads, and each entry becomes
        // one file under snippets.
        int count = new JSONArray(json).length();
        assertEquals("已安装 " + count + " 个代码片段", ShadowToast.getTextOfLatestToast());
        assertEquals(count, new File(workspace, "snippets").list().length);
        assertTrue(read(new File(workspace, "snippets/hello.kt")).contains("fun main()"));

        Screen.tap(root(), "Android 手机模板");
        // Each template reports how many files it unpacked and into which folder.
        assertEquals("已释放 7 个文件到 myapp", ShadowToast.getTextOfLatestToast());
        assertTrue(read(new File(workspace, "myapp/app/src/main/AndroidManifest.xml")).contains("android.intent.category.LAUNCHER"));
        Screen.tap(root(), "Android 手表模板");
        assertEquals("已释放 7 个文件到 mywatch", ShadowToast.getTextOfLatestToast());
        assertTrue(read(new File(workspace, "mywatch/app/src/main/AndroidManifest.xml")).contains("android.hardware.type.watch"));
        Screen.tap(root(), "网页模板");
        assertEquals("已释放 3 个文件到 webapp", ShadowToast.getTextOfLatestToast());
        assertTrue(read(new File(workspace, "webapp/index.html")).contains("app.js"));

        // The file list shows paths relative to the workspace, nested folders included.
        String screen = Screen.text(root());
        assertTrue(screen, screen.contains("snippets/hello.kt") && screen.contains("myapp/app/build.gradle.kts")
                && screen.contains("mywatch/settings.gradle.kts") && screen.contains("webapp/app.js"));
    }

    /** A view model whose app reads its assets from these (path, bytes) pairs only. */
    static ChatViewModel withAssets(Object... assets) throws Exception {
        Application base = RuntimeEnvironment.getApplication();
        // addAssetPath takes a file path, so the zip is first written to a file in the cache
        // folder.
        File apk = new File(base.getCacheDir(), "assets.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(zip(assets));
        }
        AssetManager manager = AssetManager.class.getConstructor().newInstance();
        // The AssetManager constructor and addAssetPath are reached by reflection to load that
        // file as an asset package.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(manager, apk.getPath());
        // The anonymous Application takes the test application as its base context and swaps only
        // getAssets, so the rest of the view model sees the usual folders.
        return new ChatViewModel(new Application() {
            {
                attachBaseContext(base);
            }

            @Override
            public AssetManager getAssets() {
                return manager;
            }
        });
    }

    static byte[] zip(Object... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Arguments alternate entry name and data, so an odd count throws
            // ArrayIndexOutOfBoundsException; String data is written as UTF-8 and byte arrays are
            // written as they are.
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) entries[i]));
                Object data = entries[i + 1];
                zip.write(data instanceof String ? ((String) data).getBytes(StandardCharsets.UTF_8) : (byte[]) data);
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void aBrokenSnippetsFileFailsAndEntriesOutsideTheTargetAreSkipped() throws Exception {
        // The snippets JSON stops in the middle of an object, so parsing fails; the template zip
        // holds one plain entry and two whose names climb out of the target with ...
        ChatViewModel broken = withAssets("assets/snippets.json", "[{\"name\": \"hello\",",
                "assets/templates/web-app.zip", zip("index.html", "<p>1</p>", "../webapp2/evil.js", "x", "../../evil.js", "x"));
        // InstallTask is invoked directly with the broken view model, and its failure arrives as a
        // toast beginning 安装失败.
        new InstallTask(controller.get(), broken, SnapshotIntStateKt.mutableIntStateOf(0), 0).invoke();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("安装失败: "));

        // Only index.html counts: ../webapp2/evil.js would land in a sibling of webapp and
        // ../../evil.js outside the workspace, and neither is written.
        assertEquals("已释放 1 个文件到 webapp", broken.extractTemplate("web-app.zip", "webapp"));
        assertEquals("<p>1</p>", read(new File(workspace, "webapp/index.html")));
        assertFalse(new File(workspace, "webapp2").exists());
        assertFalse(new File(workspace.getParentFile(), "evil.js").exists());
    }

    @Test
    public void showsTheManualAndCleansTheBuildCache() throws Exception {
        Screen.tap(root(), "工具手册");
        assertEquals("工具手册", vm.getPreviewTitle());
        // The manual's HTML goes to the in-app preview, which offers 浏览器打开 as well.
        assertTrue(vm.getPreviewHtml().contains("write_file"));
        assertTrue(Screen.text(root()).contains("[浏览器打开]"));
        Screen.tap(root(), "关闭");

        Screen.tap(root(), "清理构建缓存");
        assertEquals("没有构建缓存", ShadowToast.getTextOfLatestToast());
        File cache = new File(controller.get().getFilesDir(), "buildkit/gradle");
        cache.mkdirs();
        // 3 × 512 × 1024 = 1,572,864 bytes, and 1,572,864 / 1024 / 1024 = 1.5, which matches the
        // 1.5MB in the toast.
        Files.write(new File(cache, "a.bin").toPath(), new byte[3 * 512 * 1024]);
        Screen.tap(root(), "清理构建缓存");
        assertEquals("已清理 1.5MB 构建缓存", ShadowToast.getTextOfLatestToast());
        // The whole buildkit folder is emptied, not only the gradle folder inside it.
        assertEquals(0, cache.getParentFile().list().length);
    }

    @Test
    public void opensEachKindOfFile() throws Exception {
        new File(workspace, "docs").mkdirs();
        Files.write(new File(workspace, "app.apk").toPath(), new byte[] {1, 2});
        Files.write(new File(workspace, "page.html").toPath(), "<h1>页</h1>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(workspace, "notes.txt").toPath(), "List<String> 行".getBytes(StandardCharsets.UTF_8));
        // Files written straight to disk show up in the list after 重新加载.
        Screen.tap(root(), "重新加载");

        Screen.tap(root(), "docs");
        // Each kind takes its own path: a folder only reports its name, an APK starts the system
        // installer, a text file opens in another app and HTML opens in the built-in preview.
        assertEquals("目录：docs", ShadowToast.getTextOfLatestToast());
        Screen.tap(root(), "app.apk");
        assertEquals("已调起系统安装器: app.apk", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a FileProvider content URI under the com.her.agent.fileprovider
        // authority, not a plain file path.
        assertEquals("content://com.her.agent.fileprovider/files/workspace/app.apk", install.getDataString());
        Screen.tap(root(), "notes.txt");
        assertEquals("已用系统应用打开: notes.txt", ShadowToast.getTextOfLatestToast());
        assertEquals("text/plain", shadowOf(controller.get()).getNextStartedActivity().getType());
        Screen.tap(root(), "page.html");
        assertEquals("<h1>页</h1>", vm.getPreviewHtml());
        assertEquals("page.html", vm.getPreviewTitle());
        Screen.tap(root(), "关闭");

        // 查看 shows the text in the app with copy and share actions, and the angle brackets in the
        // content appear as they are.
        menu("notes.txt", "查看");
        String screen = Screen.text(root());
        assertTrue(screen, screen.contains("notes.txt\n[复制]\n[分享]\nList<String> 行"));
        Screen.tap(root(), "关闭");
        // Closing the viewer returns to the files route with its actions.
        assertTrue(Screen.text(root()).contains("[安装代码片段]"));
    }

    @Test
    public void fileMenuActionsAndClearingTheWorkspace() throws Exception {
        Files.write(new File(workspace, "app.apk").toPath(), new byte[] {1, 2});
        Files.write(new File(workspace, "notes.txt").toPath(), "笔记".getBytes(StandardCharsets.UTF_8));
        Screen.tap(root(), "重新加载");

        menu("app.apk", "安装");
        assertEquals("已调起系统安装器: app.apk", ShadowToast.getTextOfLatestToast());
        assertEquals("application/vnd.android.package-archive", shadowOf(controller.get()).getNextStartedActivity().getType());
        // Saving copies the file into Download/Her under its own name.
        menu("notes.txt", "保存到下载");
        assertEquals("已保存到 Download/Her/notes.txt", ShadowToast.getTextOfLatestToast());
        assertEquals("笔记", read(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Her/notes.txt")));
        menu("notes.txt", "分享");
        assertEquals("已打开分享面板", ShadowToast.getTextOfLatestToast());
        // The started intent carries the send intent in EXTRA_INTENT, and the file travels as a
        // FileProvider URI in EXTRA_STREAM.
        Intent send = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("content://com.her.agent.fileprovider/files/workspace/notes.txt",
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).toString());
        menu("notes.txt", "删除");
        assertFalse(new File(workspace, "notes.txt").exists());
        assertFalse(Screen.text(root()).contains("notes.txt"));

        // The first 清空 only opens a confirmation, so after this tap the workspace still holds
        // app.apk.
        Screen.tap(root(), "清空");
        assertTrue(Screen.text(root()).contains("[取消]"));
        // The dialog's own 清空 is the second match, and its row is clicked directly because
        // Screen.tap would pick the first 清空.
        clickable(Screen.find(root(), "清空").get(1)).performClick();
        Screen.idle();
        assertEquals("已清空工作区", ShadowToast.getTextOfLatestToast());
        assertEquals(0, workspace.list().length);
        assertTrue(Screen.text(root()).contains("工作区还是空的"));
    }
}
