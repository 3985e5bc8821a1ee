/* Stand-in: the Material 3 Surface (plain and clickable). */
package material;

import kotlin.jvm.functions.Function0;
import runtime.Composer;
import shape.RoundedCornerShape;

public final class SurfaceKt {
    private SurfaceKt() {}

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        runtime.Widgets.container(composer, runtime.Composer.BOX, modifier, null, color,
                () -> runtime.Widgets.content(content, composer));
    }

    public static void surface(Function0 onClick, Object modifier, boolean enabled, RoundedCornerShape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        // Here enabled, shape, border and the elevations go unused, so a disabled surface still
        // takes clicks; Material 3 honours them all.
        runtime.Widgets.container(composer, runtime.Composer.BOX, modifier, onClick, color,
                () -> runtime.Widgets.content(content, composer));
    }
}
