/* Stand-in: the Material 3 IconButton, TextButton, Button, DropdownMenu and topAppBarColors under an obfuscated name. */
package B;

import kotlin.jvm.functions.Function0;

public final class h0_2 {
    private h0_2() {}

    public static void h(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, D.s_2 composer, int changed, int defaults) {
        runtime.Widgets.iconButton(composer, onClick, modifier, content);
    }

    public static void k(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, D.s_2 composer, int changed) {
        runtime.Widgets.button(composer, onClick, modifier, content, false);
    }

    public static void f(Function0 onClick, Object modifier, boolean enabled, v.d_2 shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, D.s_2 composer, int changed, int defaults) {
        runtime.Widgets.button(composer, onClick, modifier, content, true);
    }

    public static void c(boolean expanded, Function0 onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object content, D.s_2 composer, int changed) {
        runtime.Widgets.dropdownMenu(composer, expanded, onDismissRequest, modifier, content);
    }

    /** topAppBarColors: the container colour is all this layer uses. */
    public static Object s(long containerColor, D.s_2 composer) {
        return containerColor;
    }
}
