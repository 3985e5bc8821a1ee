package app.tools;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;




import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

/**
 * Maps an ApplicationInfo to its label, two spaces, then its package name. Both constructors give
 * the same output, and the ToolActions argument is not kept.
 */
public final class AppLabelMapper
implements Function1 {
    public final int kind;
    public final PackageManager packageManager;

    public AppLabelMapper(PackageManager packageManager) {
        this.kind = 0;
        this.packageManager = packageManager;
    }

    public AppLabelMapper(ToolActions toolActions, PackageManager packageManager) {
        this.kind = 1;
        this.packageManager = packageManager;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Object object2;
                PackageManager packageManager = this.packageManager;
                ApplicationInfo applicationInfo = (ApplicationInfo)object;
                // Any Throwable from the label lookup is captured rather than thrown, so one
                // unreadable package does not stop a whole listing.
                try {
                    object2 = packageManager.getApplicationLabel(applicationInfo).toString();
                }
                catch (Throwable throwable) {
                    object2 = ResultKt.createFailure(throwable);
                }
                object2 = object2 instanceof Failure ? "?" : object2;
                return (String)object2 + "  " + applicationInfo.packageName;
            }
            case 0: 
        }
        Object object3;
        PackageManager packageManager = this.packageManager;
        ApplicationInfo applicationInfo = (ApplicationInfo)object;
        try {
            object3 = packageManager.getApplicationLabel(applicationInfo).toString();
        }
        catch (Throwable throwable) {
            object3 = ResultKt.createFailure(throwable);
        }
        // Apps whose label cannot be read are shown as "?"
        if (object3 instanceof Failure) {
            object3 = "?";
        }
        // Example: a failed lookup for package a.b yields "?  a.b".
        return (String)object3 + "  " + applicationInfo.packageName;
    }
}
