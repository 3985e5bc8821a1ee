package com.android.tools.r8;

import com.android.tools.r8.internal.to;
import com.android.tools.r8.internal.vB;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.xml.stream.XMLStreamException;

/**
 * Kind 0 runs GenerateMainDexList.a and any other kind runs GenerateMainDexList.b, each with the
 * same options, executor, app and list.
 */
public final class MainDexListTask implements to.a {

    public final List mainDexClasses;
    public final vB app;
    public final com.android.tools.r8.utils.i options;
    public final ExecutorService executor;
    public final int kind;

    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            case 0: {
                ExecutorService tracingExecutor = this.executor;
                // The field is typed List, but the constructor only accepts an ArrayList, so this
                // cast holds.
                ArrayList mainDexClasses = (ArrayList) this.mainDexClasses;
                JarCall.call(GenerateMainDexList.class, "a", new Class<?>[] {com.android.tools.r8.utils.i.class, ExecutorService.class, vB.class, List.class}, null, options, tracingExecutor, app, mainDexClasses);
                return;
            }
            default: {
                ExecutorService writingExecutor = this.executor;
                ArrayList tracedMainDexSet = (ArrayList) this.mainDexClasses;
                JarCall.call(GenerateMainDexList.class, "b", new Class<?>[] {com.android.tools.r8.utils.i.class, ExecutorService.class, vB.class, List.class}, null, options, writingExecutor, app, tracedMainDexSet);
            }
        }
    }

    /**
     * kind comes last here, unlike the consumer classes, where it is not the first field assigned
     * either.
     */
    public MainDexListTask(com.android.tools.r8.utils.i options, ExecutorService executor, vB app, ArrayList mainDexClasses, int kind) {
        this.kind = kind;
        this.options = options;
        this.executor = executor;
        this.app = app;
        this.mainDexClasses = mainDexClasses;
    }
}
