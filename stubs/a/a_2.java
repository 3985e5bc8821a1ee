/* Stand-in: the BackHandler of androidx.activity.compose under an obfuscated name. */
package a;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    /** BackHandler: mask bit 0 leaves enabled at its default, true. */
    public static void a(boolean enabled, Function0 onBack, D.s_2 composer, int changed, int defaults) {
        composer.backHandler((defaults & 1) != 0 || enabled, onBack);
    }
}
