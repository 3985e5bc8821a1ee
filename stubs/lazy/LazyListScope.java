/* Stand-in: LazyListScope: the intervals that items(...) and item(...) add. */
package lazy;

import java.util.ArrayList;

public class LazyListScope {
    public final Intervals intervals = new Intervals();

    /** The intervals added by items(...) and item(...), each with its item count (-1 for a single item). */
    public static final class Intervals {
        final ArrayList<LazyInterval> intervals = new ArrayList<>();
        final ArrayList<Integer> counts = new ArrayList<>();

        public void addInterval(int count, LazyInterval interval) {
            intervals.add(interval);
            counts.add(count);
        }
    }

    /** item(content): one item whose content takes (LazyItemScope, composer, changed). */
    public static void item(LazyListScope scope, Object content) {
        scope.intervals.addInterval(-1, new LazyInterval(null, null, content));
    }
}
