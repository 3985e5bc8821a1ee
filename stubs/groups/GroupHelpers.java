/* Stand-in: the end of an inline layout as the Compose compiler writes it. */
package groups;

public final class GroupHelpers {
    private GroupHelpers() {}

    public static void endLayout(runtime.Composer composer, boolean a, boolean b, boolean c, boolean d) {
        composer.endGroup(a);
        composer.endGroup(b);
        composer.endGroup(c);
        composer.endGroup(d);
    }
}
