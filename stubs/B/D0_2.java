/* Stand-in: the Material 3 Icon under an obfuscated name. */
package B;

public final class D0_2 {
    private D0_2() {}

    public static void a(Z.e_2 vector, String contentDescription, Object modifier, long tint, D.s_2 composer, int changed, int defaults) {
        runtime.Widgets.icon(composer, vector, contentDescription, modifier, tint);
    }
}
