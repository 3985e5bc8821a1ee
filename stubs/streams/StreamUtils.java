/* Stand-in: kotlin.ranges.RangesKt.until under an invented name. */
package streams;

import ranges.IntRange;

public final class StreamUtils {
    private StreamUtils() {}

    public static IntRange range(int from, int until) { return new IntRange(kotlin.ranges.RangesKt.until(from, until)); }
}
