/* Stand-in: the Material 3 IconButton, TextButton, Button, DropdownMenu and topAppBarColors. */
package material;

import kotlin.jvm.functions.Function0;
import shape.RoundedCornerShape;

public final class ButtonKt {
    private ButtonKt() {}

    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        // enabled is not passed on, so a disabled icon button still runs onClick, unlike Compose.
        runtime.Widgets.iconButton(composer, onClick, modifier, content);
    }

    public static void textButton(Function0 onClick, Object modifier, Object enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed) {
        runtime.Widgets.button(composer, onClick, modifier, content, false);
    }

    public static void button(Function0 onClick, Object modifier, boolean enabled, RoundedCornerShape shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        // enabled, shape, colours and contentPadding are dropped here.
        runtime.Widgets.button(composer, onClick, modifier, content, true);
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Object modifier, long offset,
            Object scrollState, Object properties, Object content, runtime.Composer composer, int changed) {
        // offset is not passed on, so the menu is not shifted as in Compose.
        runtime.Widgets.dropdownMenu(composer, expanded, onDismissRequest, modifier, content);
    }

    /** topAppBarColors: the container colour is all this layer uses. */
    public static Object topAppBarColors(long containerColor, runtime.Composer composer) {
        return containerColor;
    }
}
