/* Stand-in: LazyListLayoutInfo. */
package lazy;

import java.util.List;

/**
 * Compose also reports viewport sizes and offsets here.
 */
public class LazyListLayoutInfo {
    public final List visibleItemsInfo;
    public final int totalItemsCount;

    public LazyListLayoutInfo(List visibleItems, int totalItems) {
        this.visibleItemsInfo = visibleItems;
        this.totalItemsCount = totalItems;
    }
}
