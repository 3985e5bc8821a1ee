/* Stand-in: the Material 3 Surface under an obfuscated name (plain and clickable). */
package B;

import kotlin.jvm.functions.Function0;

public final class q2 {
    private q2() {}

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, D.s_2 composer, int changed, int defaults) {
        runtime.Widgets.container(composer, runtime.Composer.BOX, modifier, null, color,
                () -> runtime.Widgets.content2(content, composer));
    }

    public static void b(Function0 onClick, Object modifier, boolean enabled, v.d_2 shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
            D.s_2 composer, int changed, int defaults) {
        runtime.Widgets.container(composer, runtime.Composer.BOX, modifier, onClick, color,
                () -> runtime.Widgets.content2(content, composer));
    }
}
