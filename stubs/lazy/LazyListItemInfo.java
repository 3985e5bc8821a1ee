/* Stand-in: LazyListItemInfo. */
package lazy;

/**
 * Only the index; Compose also gives key, offset and size.
 */
public class LazyListItemInfo {
    public final int index;

    public LazyListItemInfo(int index) {
        this.index = index;
    }
}
