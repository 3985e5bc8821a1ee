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
 * Kind 0 runs GenerateMainDexList.e and any other kind runs GenerateMainDexList.c, each with the
 * same options, executor, app and list.
 */
public final class MainDexListTask implements to.a_2 {

    public final List mainDexClasses;
    public final vB app;
    public final com.android.tools.r8.utils.i_2 options;
    public final ExecutorService executor;
    public final int kind;

    @Override
    public final void run() throws IOException, IllegalAccessException, InvocationTargetException, XMLStreamException {
        switch (this.kind) {
            case 0: {
                ExecutorService tracingExecutor = this.executor;
                // The field is typed List, but the constructor only accepts an ArrayList, so this
                // cast holds.
                ArrayList mainDexClasses = (ArrayList) this.mainDexClasses;
                GenerateMainDexList.e(options, tracingExecutor, app, mainDexClasses);
                return;
            }
            default: {
                ExecutorService writingExecutor = this.executor;
                ArrayList tracedMainDexSet = (ArrayList) this.mainDexClasses;
                GenerateMainDexList.c(options, writingExecutor, app, tracedMainDexSet);
            }
        }
    }

    /**
     * kind comes last here, unlike the consumer classes, where it is not the first field assigned
     * either.
     */
    public MainDexListTask(com.android.tools.r8.utils.i_2 options, ExecutorService executor, vB app, ArrayList mainDexClasses, int i) {
        this.kind = i;
        this.options = options;
        this.executor = executor;
        this.app = app;
        this.mainDexClasses = mainDexClasses;
    }
}
