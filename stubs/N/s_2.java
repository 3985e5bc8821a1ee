/* Stand-in: SnapshotStateList under an obfuscated name: a list view over a state list (SnapshotStateList is final). */
package N;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public class s_2 extends AbstractList {
    final List list;

    public s_2(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new z_2(list.listIterator(index));
    }
}
