/* Stand-in: SizeKt of Compose foundation (fillMaxWidth, fillMaxSize, height, size, width). */
package androidx.compose.foundation.layout;

import ui.Modifier;
import ui.ViewModifier;

/**
 * Compose's height modifier constrains only the height; this stub passes -1 as the width instead.
 */
public final class SizeKt {
    public static final FillElement FILL_MAX_WIDTH = new FillElement(true, false);
    public static final FillElement FILL_MAX_SIZE = new FillElement(true, true);

    private SizeKt() {}

    public static Modifier height(Object modifier, float height) {
        return ViewModifier.of(modifier).size(-1, height);
    }

    public static Modifier size(Object modifier, float size) {
        return ViewModifier.of(modifier).size(size, size);
    }

    public static Modifier width(Object modifier, float width) {
        return ViewModifier.of(modifier).size(width, -1);
    }
}
