/*
 * Wraps one of two GenerateMainDexList calls as a to.a task whose run may throw IOException; the
 * constructor captures every input, and each run passes them on unchanged.
 */
package com.android.tools.r8;

import com.android.tools.r8.internal.to;
import com.android.tools.r8.internal.vB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Kind 0 runs GenerateMainDexList.a and any other kind runs GenerateMainDexList.b, each with the
 * same options, executor, app and list.
 */
public final class MainDexListTask implements to.a {

    /**
     * Declared as a List, but the constructor accepts only an ArrayList; the same instance is
     * passed on every run.
     */
    public final List mainDexClasses;
    public final vB app;
    public final com.android.tools.r8.utils.i options;
    public final ExecutorService executor;
    public final int kind;

    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            case 0: {
                // null leads the values, and the four listed types match options, executor, app
                // and list in that order.
                JarCall.call(GenerateMainDexList.class, "a", new Class<?>[] {com.android.tools.r8.utils.i.class, ExecutorService.class, vB.class, List.class}, null, options, executor, app, mainDexClasses);
                return;
            }
            default: {
                JarCall.call(GenerateMainDexList.class, "b", new Class<?>[] {com.android.tools.r8.utils.i.class, ExecutorService.class, vB.class, List.class}, null, options, executor, app, mainDexClasses);
            }
        }
    }

    public MainDexListTask(com.android.tools.r8.utils.i options, ExecutorService executor, vB app, ArrayList mainDexClasses, int kind) {
        this.kind = kind;
        this.options = options;
        this.executor = executor;
        this.app = app;
        this.mainDexClasses = mainDexClasses;
    }
}
