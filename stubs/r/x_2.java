/* Stand-in: LazyListState under an obfuscated name: every item is composed, so every item counts as visible. */
package r;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    int total;
    /** The scrolling view of the list, as last built. */
    public android.widget.ScrollView view;

    /** scrollToItem: the list's view scrolls to the item once laid out (to its end for the last item). */
    public void scrollToItem(int index) {
        android.widget.ScrollView list = view;
        if (list == null) return;
        list.post(() -> {
            android.view.ViewGroup column = (android.view.ViewGroup) list.getChildAt(0);
            if (index >= total - 1 || column == null || index >= column.getChildCount()) list.fullScroll(android.view.View.FOCUS_DOWN);
            else list.scrollTo(0, column.getChildAt(index).getTop());
        });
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
