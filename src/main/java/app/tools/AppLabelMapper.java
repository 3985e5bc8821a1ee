/*
 * Turns an ApplicationInfo into a display line holding its label and package name, as a Kotlin
 * one-argument function. Both kinds take the same steps. The label is read through the stored
 * PackageManager, replaced with "?" if reading throws, and then two spaces and the package name
 * are appended.
 */
package app.tools;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;




import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class AppLabelMapper
implements Function1 {
    /**
     * Set only by the constructors: 0 for the PackageManager-only one and 1 for the one that also
     * takes ToolActions. Both branches of invoke give the same output.
     */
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
    public final Object invoke(Object app) {
        switch (this.kind) {
            default: {
                Object label;
                ApplicationInfo applicationInfo = (ApplicationInfo)app;
                try {
                    // Any Throwable from the label lookup is caught and wrapped as a kotlin.Result
                    // failure, so one unreadable package cannot abort a whole mapping pass.
                    label = this.packageManager.getApplicationLabel(applicationInfo).toString();
                }
                catch (Throwable throwable) {
                    label = ResultKt.createFailure(throwable);
                }
                label = label instanceof Failure ? "?" : label;
                // For the label "Notes" and the package org.sample.notes this returns "Notes
                // org.sample.notes".
                return label + "  " + applicationInfo.packageName;
            }
            case 0: 
        }
        Object label;
        ApplicationInfo applicationInfo = (ApplicationInfo)app;
        try {
            label = this.packageManager.getApplicationLabel(applicationInfo).toString();
        }
        catch (Throwable throwable) {
            label = ResultKt.createFailure(throwable);
        }
        // Apps whose label cannot be read are shown as "?"
        if (label instanceof Failure) {
            label = "?";
        }
        return label + "  " + applicationInfo.packageName;
    }
}
