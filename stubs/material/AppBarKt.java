/* Stand-in: the Material 3 TopAppBar. */
package material;

public final class AppBarKt {
    private AppBarKt() {}

    public static void topAppBar(Object title, Object modifier, Object navigationIcon, Object actions, Object windowInsets,
            Object colors, runtime.Composer composer, int changed, int defaults) {
        // modifier and windowInsets are dropped here, unlike Compose.
        runtime.Widgets.topAppBar(composer, title, navigationIcon, actions, colors);
    }
}
