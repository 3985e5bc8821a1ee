/* Stand-in: the Material 3 TopAppBar under an invented name. */
package material;

public final class ScaffoldKt {
    private ScaffoldKt() {}

    public static void topAppBar(Object title, Object modifier, Object navigationIcon, Object actions, Object windowInsets,
            Object colors, runtime.Composer composer, int changed, int defaults) {
        runtime.Widgets.topAppBar(composer, title, navigationIcon, actions, colors);
    }
}
