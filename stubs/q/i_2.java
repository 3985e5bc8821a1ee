/* Stand-in: Arrangement under an obfuscated name (Start and Top). */
package q;

public final class i_2 {
    public static final d_2 a = layout.Arrangement.ROW_HORIZONTAL;
    public static final b_2 c = layout.Arrangement.COLUMN_VERTICAL;

    private i_2() {}
}
