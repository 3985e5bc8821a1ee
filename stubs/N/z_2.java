/* Stand-in: the ListIterator of SnapshotStateList under an obfuscated name. */
package N;

import java.util.ListIterator;

public class z_2 implements ListIterator {
    private final ListIterator it;

    z_2(ListIterator it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }

    public Object next() { return it.next(); }

    public boolean hasPrevious() { return it.hasPrevious(); }

    public Object previous() { return it.previous(); }

    public int nextIndex() { return it.nextIndex(); }

    public int previousIndex() { return it.previousIndex(); }

    public void remove() { it.remove(); }

    public void set(Object o) { it.set(o); }

    public void add(Object o) { it.add(o); }
}
