package app.tools;

import java.io.File;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MinSizeFilter
implements Function1 {
    public final long minSize;

    public MinSizeFilter(long l) {
        this.minSize = l;
    }

    @Override
    public final Object apply(Object object) {
        boolean bl;
        File file = (File)object;
        Intrinsics.checkNotNullParameter(file, "it");
        // The bound is inclusive: a file of exactly minSize bytes passes. Directories never pass.
        bl = file.isFile() && file.length() >= this.minSize;
        return bl;
    }
}
