/* Stand-in: the Material 3 Switch */
package material;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    private SwitchKt() {}

    public static void switchControl(boolean checked, Function1 onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        // Ignores enabled, colors and thumbContent, unlike Material 3.
        runtime.Widgets.switchControl(composer, checked, onCheckedChange, modifier);
    }
}
