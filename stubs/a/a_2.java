/* Stand-in: kotlin.io.CloseableKt.closeFinally (handed on to the real CloseableKt) and the BackHandler of androidx.activity.compose, merged under an obfuscated name. */
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {}

    public static void p(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    /** BackHandler: mask bit 0 leaves enabled at its default, true. */
    public static void a(boolean enabled, I1.a_2 onBack, D.s_2 composer, int changed, int defaults) {
        composer.backHandler((defaults & 1) != 0 || enabled, onBack);
    }
}
