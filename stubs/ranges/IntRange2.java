/* Stand-in: kotlin.ranges.IntRange under an invented name. */
package ranges;

import kotlin.ranges.IntProgression;

public class IntRange2 extends IntRange {
    public IntRange2(int start, int endInclusive, int step) {
        super(IntProgression.Companion.fromClosedRange(start, endInclusive, step));
    }
}
