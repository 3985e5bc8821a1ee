/* Stand-in: the BackHandler of androidx.activity.compose. */
package androidx.activity.compose;

import kotlin.jvm.functions.Function0;
import runtime.Composer;

public final class BackHandlerKt {
    private BackHandlerKt() {}

    /** Mask bit 0 leaves enabled at its default, true. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.backHandler((defaults & 1) != 0 || enabled, onBack);
    }
}
