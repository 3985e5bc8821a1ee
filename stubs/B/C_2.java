/* Stand-in: the Material 3 TopAppBar under an obfuscated name. */
package B;

public final class C_2 {
    private C_2() {}

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, Object windowInsets,
            Object colors, D.s_2 composer, int changed, int defaults) {
        runtime.Widgets.topAppBar(composer, title, navigationIcon, actions, colors);
    }
}
