/* Stand-in: the iterator of kotlin.sequences.FilteringSequence under an invented name. */
package app.sequence;

import java.util.Iterator;

public class FileTreeIterator implements Iterator {
    private final Iterator source;

    public FileTreeIterator(FileWalker walker) {
        this.source = walker.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
