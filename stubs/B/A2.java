/* Stand-in: the Material 3 Switch under an obfuscated name. */
package B;

import kotlin.jvm.functions.Function1;

public final class A2 {
    private A2() {}

    public static void a(boolean checked, Function1 onCheckedChange, Object modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, D.s_2 composer, int changed) {
        runtime.Widgets.switchControl(composer, checked, onCheckedChange, modifier);
    }
}
