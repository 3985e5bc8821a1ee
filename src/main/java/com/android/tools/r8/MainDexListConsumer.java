/*
 * Feeds each I2 reference, together with the app y and a shared ArrayList, to
 * GenerateMainDexList.a for kind 0 or R8.a for any other kind.
 */
package com.android.tools.r8;

import com.android.tools.r8.graph.I2;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class MainDexListConsumer implements Consumer {
    public final int kind;
    public final com.android.tools.r8.graph.y app;
    /**
     * Held by reference and handed to every call; this class never clears or replaces it.
     */
    public final ArrayList mainDexClasses;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                I2 reference = (I2) value;
                // null comes first, and the three listed types line up with app, list and
                // reference.
                JarCall.call(GenerateMainDexList.class, "a", new Class<?>[] {com.android.tools.r8.graph.y.class, ArrayList.class, I2.class}, null, this.app, this.mainDexClasses, reference);
                return;
            }
            default: {
                I2 reference = (I2) value;
                JarCall.call(R8.class, "a", new Class<?>[] {com.android.tools.r8.graph.y.class, ArrayList.class, I2.class}, null, this.app, this.mainDexClasses, reference);
            }
        }
    }

    public MainDexListConsumer(com.android.tools.r8.graph.y app, ArrayList mainDexClasses, int kind) {
        this.kind = kind;
        this.app = app;
        this.mainDexClasses = mainDexClasses;
    }
}
