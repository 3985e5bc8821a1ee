/* Stand-in: the Material 3 Icon */
package material;

public final class IconKt {
    private IconKt() {}

    public static void icon(icons.ImageVector vector, String contentDescription, Object modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        // Unlike Material 3, no vector drawn.
        runtime.Widgets.icon(composer, vector, contentDescription, modifier, tint);
    }
}
