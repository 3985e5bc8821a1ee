/* Stand-in: kotlin.ranges.IntProgressionIterator under an invented name, whose hasNext is a field. */
package ranges;

import java.util.Iterator;

public class IntIterator implements Iterator<Integer> {
    private final kotlin.collections.IntIterator source;
    public boolean hasNext;

    IntIterator(kotlin.collections.IntIterator source) {
        this.source = source;
        this.hasNext = source.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        int value = source.nextInt();
        hasNext = source.hasNext();
        return value;
    }
}
