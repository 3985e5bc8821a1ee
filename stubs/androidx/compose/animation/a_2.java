/* Stand-in: AnimatedVisibility of Compose animation (no animation: shown while visible). */
package androidx.compose.animation;

public final class a_2 {
    private a_2() {}

    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            D.s_2 composer, int changed, int defaults) {
        runtime.Widgets.animatedVisibility(composer, visible, modifier, content);
    }
}
