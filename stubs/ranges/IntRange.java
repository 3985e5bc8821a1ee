/* Stand-in: kotlin.ranges.IntProgression under an invented name; iterates through ranges.IntIterator. */
package ranges;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

public class IntRange implements Iterable<Integer> {
    final IntProgression progression;

    public IntRange(IntProgression progression) {
        this.progression = progression;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(progression.iterator());
    }
}
