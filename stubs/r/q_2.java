/* Stand-in: LazyListItemInfo under an obfuscated name. */
package r;

public class q_2 {
    public final int a;

    public q_2(int index) {
        this.a = index;
    }
}
