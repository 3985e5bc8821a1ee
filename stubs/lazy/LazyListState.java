/* Stand-in: LazyListState: every item is composed, so every item counts as visible. */
package lazy;

import java.util.ArrayList;
import java.util.List;

public class LazyListState {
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

    public LazyListLayoutInfo getLayoutInfo() {
        List<LazyListItemInfo> visible = new ArrayList<>();
        for (int n = 0; n < total; n++) visible.add(new LazyListItemInfo(n));
        return new LazyListLayoutInfo(visible, total);
    }

    public int getFirstVisibleItemIndex() {
        return 0;
    }

    public int getFirstVisibleItemScrollOffset() {
        return 0;
    }

    /** The item count, a second key of the scroll position. */
    public Object getItemCount() {
        return total;
    }
}
