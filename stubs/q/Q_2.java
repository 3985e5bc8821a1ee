/* Stand-in: RowKt under an obfuscated name. */
package q;

public final class Q_2 {
    private Q_2() {}

    public static h0.G_2 a(Object arrangement, P.f_2 alignment, D.s_2 composer) {
        return layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer);
    }
}
