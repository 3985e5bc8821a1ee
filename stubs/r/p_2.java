/* Stand-in: LazyListLayoutInfo under an obfuscated name. */
package r;

import java.util.List;

public class p_2 {
    public final List g;
    public final int j;

    public p_2(List visibleItems, int totalItems) {
        this.g = visibleItems;
        this.j = totalItems;
    }
}
