/*
 * Keeps only regular files whose size is at least the given number of bytes.
 */
package app.tools;

import java.io.File;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MinSizeFilter
implements Function1 {
    public final long minSize;

    public MinSizeFilter(long minSize) {
        this.minSize = minSize;
    }

    @Override
    public final Object invoke(Object value) {
        File file = (File)value;
        Intrinsics.checkNotNullParameter(file, "it");
        // With minSize 1024, a 1024-byte file passes, while a 1023-byte file and any directory
        // fail.
        return file.isFile() && file.length() >= this.minSize;
    }
}
