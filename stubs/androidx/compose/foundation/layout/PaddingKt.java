/* Stand-in: PaddingKt of Compose foundation (all Dp values are floats). */
package androidx.compose.foundation.layout;

import layout.PaddingValues;
import layout.PaddingValuesImpl;
import ui.Modifier;
import ui.ViewModifier;

public final class PaddingKt {
    private PaddingKt() {}

    public static Modifier padding(Object modifier, float horizontal, float vertical) {
        return ViewModifier.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Object modifier, PaddingValues padding) {
        PaddingValuesImpl p = (PaddingValuesImpl) padding;
        return ViewModifier.of(modifier).padding(p.start, p.top, p.end, p.bottom);
    }

    /** padding(vertical = v); the horizontal value is a default placeholder (mask 1). */
    public static Modifier padding(Object modifier, float horizontal, float vertical, int mask) {
        return ViewModifier.of(modifier).padding(0, vertical, 0, vertical);
    }

    public static Modifier padding(Object modifier, float start, float top, float end, float bottom) {
        return ViewModifier.of(modifier).padding(start, top, end, bottom);
    }

    /** padding with defaults: a side whose mask bit is set is 0. */
    public static Modifier padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ViewModifier.of(modifier).padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    /** PaddingValues with defaults: a side whose mask bit is set is 0 (start, top, end, bottom). */
    public static PaddingValuesImpl paddingValues(float top, float bottom, int mask) {
        return new PaddingValuesImpl(0, (mask & 1) != 0 ? 0 : top, 0, (mask & 2) != 0 ? 0 : bottom);
    }
}
