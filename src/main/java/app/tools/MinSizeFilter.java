package app.tools;

import java.io.File;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MinSizeFilter
implements Function1 {
    public final long minSize;

    public MinSizeFilter(long l) {
        this.minSize = l;
    }

    @Override
    public final Object invoke(Object object) {
        boolean bl;
        File file = (File)object;
        Intrinsics.checkNotNullParameter(file, "it");
        // The bound is inclusive: a file of exactly minSize bytes passes. Directories never pass.
        bl = file.isFile() && file.length() >= this.minSize;
        return bl;
    }
}
