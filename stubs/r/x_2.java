/* Stand-in: LazyListState under an obfuscated name: every item is composed, so every item counts as visible. */
package r;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    int total;
    /** The item to scroll to on the next pass, or -1. */
    public int target = -1;

    /** scrollToItem */
    public void scrollToItem(int index) {
        target = index;
    }

    /** layoutInfo */
    public p_2 i() {
        List<q_2> visible = new ArrayList<>();
        for (int n = 0; n < total; n++) visible.add(new q_2(n));
        return new p_2(visible, total);
    }

    /** firstVisibleItemIndex */
    public int g() {
        return 0;
    }

    /** firstVisibleItemScrollOffset */
    public int h() {
        return 0;
    }

    /** The item count, a second key of the scroll position. */
    public Object b() {
        return total;
    }
}
