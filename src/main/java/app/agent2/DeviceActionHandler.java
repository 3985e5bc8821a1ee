/*
 * Runs one of three device actions chosen by the kind code fixed at construction, and each ends by
 * telling the user the outcome in a toast. Kinds 0 and 1 locate the app's own installed APK
 * through the package manager's sourceDir. Each wraps its work in a try that turns any Throwable
 * into a Kotlin Result failure, so an error becomes a toast message rather than an exception. The
 * default branch checks the overlay permission before doing anything else and then either opens
 * the system settings screen or starts FloatingService in the foreground.
 */
package app.agent2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.her.agent.FloatingService;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.Result;
import kotlin.io.ConstantsKt;
import app.common.Storage;
import app.common.FileSharing;

/**
 * Kind 0 exports the installed APK, kind 1 shares a cached copy of it, and any other value
 * shows the floating window.
 */
public final class DeviceActionHandler implements Function0 {
    public final Context context;
    public final int kind;

    public DeviceActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                Object exportResult;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                    File src = new File(applicationInfo.sourceDir);
                    // Used when the version lookup fails; a null versionName is replaced with the
                    // same text inside the inner try.
                    String fallbackVersion = "1.0";
                    Object versionName;
                    try {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        if (versionName == null) {
                            versionName = "1.0";
                        }
                    } catch (Throwable th) {
                        // The version lookup has its own try so a failure there only loses the
                        // version and does not abort the export.
                        versionName = ResultKt.createFailure(th);
                    }
                    String version = (String) (versionName instanceof kotlin.Result.Failure ? null : versionName);
                    // The whole APK is read into memory before saving; a version of "2.3" produces
                    // the name "her-v2.3.apk".
                    exportResult = Storage.saveToDownloads(context, "her-v" + (version != null ? version : fallbackVersion) + ".apk", FilesKt.readBytes(src));
                } catch (Throwable th) {
                    exportResult = ResultKt.createFailure(th);
                }
                Throwable exportError = exportResult instanceof Result.Failure ? ((Result.Failure) exportResult).exception : null;
                // On success the value returned by saveToDownloads is shown as the toast text, so
                // this cast needs it to be a String; on failure the exception message is shown
                // instead.
                ChatComposables.showToast(context, (String) (exportError != null ? "导出失败: " + exportError.getMessage() : exportResult));
                return unitValue;
            case 1:
                Object shareResult;
                try {
                    ApplicationInfo sharedInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                    File sharedSrc = new File(sharedInfo.sourceDir);
                    // The cache copy has one fixed name, so every share reuses the same file.
                    File out = new File(context.getCacheDir(), "her-share.apk");
                    // Overwrite is true, so an earlier copy left in the cache is replaced instead
                    // of making copyTo fail.
                    FilesKt.copyTo(sharedSrc, out, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    FileSharing.shareFile(context, out, "application/vnd.android.package-archive");
                    shareResult = unitValue;
                } catch (Throwable th) {
                    shareResult = ResultKt.createFailure(th);
                }
                Throwable shareError = shareResult instanceof Result.Failure ? ((Result.Failure) shareResult).exception : null;
                if (shareError != null) {
                    // A share failure uses a long Toast directly rather than the shared showToast
                    // helper.
                    Toast.makeText(context, "分享失败: " + shareError.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    ChatComposables.showToast(context, "已打开分享面板");
                }
                return unitValue;
            default:
                if (!Settings.canDrawOverlays(context)) {
                    try {
                        // Intent.FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // Context that may not be an Activity.
                        context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Throwable th) {
                        // If no activity can open the settings screen, the failure is dropped and
                        // the hint toast below is still shown.
                        ResultKt.createFailure(th);
                    }
                    ChatComposables.showToast(context, "先授权「显示在其他应用上层」");
                } else {
                    int serviceState = FloatingService.state;
                    Intent intent = new Intent(context, FloatingService.class);
                    try {
                        // A failure to start the service is swallowed, so the toast below appears
                        // whether or not the start worked.
                        context.startForegroundService(intent);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    ChatComposables.showToast(context, "已显示悬浮窗，按 Home 键可查看");
                }
                return unitValue;
        }
    }
}
