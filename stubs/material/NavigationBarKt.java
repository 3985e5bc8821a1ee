/* Stand-in: the Material 3 NavigationBar: a row filling the width. */
package material;

import runtime.Composer;
import ui.ViewModifier;

public final class NavigationBarKt {
    private NavigationBarKt() {}

    public static void navigationBar(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, Composer composer, int changed) {
        // Ignores windowInsets, tonalElevation and contentColor, which Material 3 applies.
        runtime.Widgets.container(composer, runtime.Composer.ROW, ViewModifier.of(modifier).fill(true, false), null, containerColor,
                () -> runtime.Widgets.scopedContent(content, layout.RowScopeInstance.INSTANCE, composer));
    }
}
