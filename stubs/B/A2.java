/* Stand-in: the Material 3 Switch under an obfuscated name. */
package B;

public final class A2 {
    private A2() {}

    public static void a(boolean checked, I1.c_2 onCheckedChange, Object modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, D.s_2 composer, int changed) {
        runtime.Widgets.switchControl(composer, checked, onCheckedChange, modifier);
    }
}
