/* Stand-in: kotlin.io.CloseableKt.closeFinally under an obfuscated name; hands on to the real CloseableKt. */
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {}

    public static void p(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
