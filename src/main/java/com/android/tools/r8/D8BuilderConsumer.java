/*
 * Routes each consumed value to one method of a D8Command.Builder, chosen by the kind fixed at
 * construction: a main-dex rules file, an error diagnostic, a minimum API level, or an integer for
 * builder.a.
 */
package com.android.tools.r8;

import java.nio.file.Path;
import java.util.function.Consumer;

public final class D8BuilderConsumer implements Consumer {
    public final int kind;
    public final D8Command.Builder builder;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.builder.addMainDexRulesFiles((Path) value);
                return;
            case 1:
                this.builder.error((Diagnostic) value);
                return;
            case 2: {
                // Unboxing a null Integer here or in the default case throws NullPointerException.
                this.builder.setMinApiLevel(((Integer) value).intValue());
                return;
            }
            default: {
                this.builder.a(((Integer) value).intValue());
                return;
            }
        }
    }

    public D8BuilderConsumer(D8Command.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }
}
