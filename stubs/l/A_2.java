/* Stand-in: the end of an inline layout under an obfuscated name. */
package l;

public final class A_2 {
    private A_2() {}

    /** Closes an inline layout: its content group, its node and its two groups. */
    public static void n(D.s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        groups.GroupHelpers.endLayout(composer, a, b, c, d);
    }
}
