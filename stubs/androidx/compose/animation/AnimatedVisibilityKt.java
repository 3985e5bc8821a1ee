/* Stand-in: AnimatedVisibility of Compose animation (no animation: shown while visible). */
package androidx.compose.animation;

import runtime.Composer;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {}

    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        runtime.Widgets.animatedVisibility(composer, visible, modifier, content);
    }
}
