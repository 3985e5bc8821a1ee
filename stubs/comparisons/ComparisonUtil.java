/* Stand-in: kotlin.comparisons.ComparisonsKt.compareValues under an invented name. */
package comparisons;

public final class ComparisonUtil {
    private ComparisonUtil() {}

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
