/* Stand-in: BoxKt under an obfuscated name. */
package q;

public final class n_2 {
    private n_2() {}

    public static h0.G_2 c(Object alignment, boolean propagateMinConstraints, D.s_2 composer) {
        return layout.BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }
}
