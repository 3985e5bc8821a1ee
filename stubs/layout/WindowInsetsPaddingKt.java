/* Stand-in: windowInsetsPadding of Compose foundation, which this layer leaves out. */
package layout;

import ui.Modifier;
import ui.ViewModifier;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {}

    public static Modifier windowInsetsPadding(Object modifier, WindowInsets insets) {
        return ViewModifier.of(modifier);
    }
}
