/*
 * Checks two device jobs started from the settings route. The first exports the app's own APK to
 * Downloads and shares it through a chooser. The second is the floating ball: without overlay
 * permission the app opens the system setting, and with it FloatingService shows a panel that
 * collapses into a bubble which reopens MainActivity. The service is built by the test from the
 * intent the app started, and its window manager's shadow shows which views are attached.
 */
package com.her.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Export and share the app's own APK; the floating ball. Both start from the settings route. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * A fresh activity for every test, which each test opens on the settings screen.
     */
    private ActivityController<MainActivity> controller;
    private Application app;

    @Before
    public void start() throws Exception {
        // The library statics are cleared before the activity is built, so the factory and
        // FileProvider state from an earlier test is not reused.
        WorkspaceJobsTest.forgetLibraryStatics();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = RuntimeEnvironment.getApplication();
        // Each test starts from the settings screen, where both the APK buttons and the floating
        // ball button live.
        Screen.tap(root(), "设置");
    }

    View root() {
        return controller.get().getWindow().getDecorView();
    }

    @Test
    public void exportsAndSharesTheOwnApk() throws Exception {
        // The expected bytes are the file the Robolectric Application reports as its own APK.
        byte[] apk = Files.readAllBytes(new File(app.getApplicationInfo().sourceDir).toPath());
        Screen.tap(root(), "导出 APK");
        // The export must be a byte-for-byte copy at Download/Her/her-v1.0.apk.
        assertEquals("已保存到 Download/Her/her-v1.0.apk", ShadowToast.getTextOfLatestToast());
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Her/her-v1.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(exported.toPath()));

        Screen.tap(root(), "分享 APK");
        assertEquals("已打开分享面板", ShadowToast.getTextOfLatestToast());
        // Sharing goes through a chooser that wraps an ACTION_SEND of the package-archive type;
        // the stream is a content Uri from the app's FileProvider pointing at a cache copy with
        // the same bytes.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://com.her.agent.fileprovider/cache/her-share.apk", uri.toString());
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getCacheDir(), "her-share.apk").toPath()));
    }

    @Test
    public void floatingBallWithoutPermissionOpensItsSetting() {
        // Without overlay permission, tapping shows a toast and opens the overlay permission
        // setting for this package, and no service is started.
        ShadowSettings.setCanDrawOverlays(false);
        Screen.tap(root(), "立即显示悬浮窗");
        assertEquals("先授权「显示在其他应用上层」", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        assertEquals("package:com.her.agent", settings.getDataString());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void floatingBallShowsThePanelCollapsesAndTheBubbleReturnsToTheApp() {
        ShadowSettings.setCanDrawOverlays(true);
        Screen.tap(root(), "立即显示悬浮窗");
        assertEquals("已显示悬浮窗，按 Home 键可查看", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingService.class.getName(), started.getComponent().getClassName());

        // Robolectric only records the started service, so the test builds the service itself from
        // that intent, creates it and delivers one start command.
        FloatingService service = Robolectric.buildService(FloatingService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals("her_floating", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertFalse(shadowOf(service).isForegroundStopped());
        // The shadow of the service's window manager lists the views currently added, which shows
        // whether the panel or the bubble is on screen.
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        View panel = service.panelRoot;
        assertTrue(windows.getViews().contains(panel));
        assertTrue(Screen.text(panel), Screen.text(panel).contains("[收起]"));

        // Collapsing removes the panel and adds a bubble showing "h" as an application overlay,
        // and sets bubbleMode.
        Screen.tap(panel, "收起");
        assertFalse(windows.getViews().contains(panel));
        TextView bubble = (TextView) service.overlayView;
        assertTrue(windows.getViews().contains(bubble));
        assertEquals("h", bubble.getText().toString());
        assertTrue(service.bubbleMode);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) bubble.getLayoutParams()).type);

        // Clicking the bubble starts MainActivity with FLAG_ACTIVITY_NEW_TASK, which a start from
        // outside an activity requires.
        bubble.performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
