/* Stand-in: LazyListScope under an invented name. */
package lazy;

public class LazyListBuilder extends r.g_2 {
    public final Intervals intervals = a;

    public static void item(LazyListBuilder scope, Object content) {
        r.g_2.a(scope, content);
    }
}
