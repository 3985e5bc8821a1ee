/* Stand-in: ColumnKt under an obfuscated name. */
package q;

public final class r_2 {
    private r_2() {}

    public static h0.G_2 a(b_2 arrangement, P.e_2 alignment, D.s_2 composer) {
        return layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer);
    }
}
