/* Stand-in: the Material 3 NavigationBar under an obfuscated name. */
package B;

public final class l1_2 {
    private l1_2() {}

    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, D.s_2 composer, int changed) {
        runtime.Widgets.container(composer, runtime.Composer.ROW, P.l_2.of(modifier).fill(true, false), null, containerColor,
                () -> runtime.Widgets.content3(content, layout.RowScopeInstance.INSTANCE, composer));
    }
}
