/* Stand-in: LazyListInterval: a run of items with their key, content type and content. */
package lazy;

public class LazyInterval {
    public final Object key;
    public final Object contentType;
    public final Object item;

    public LazyInterval(Object key, Object contentType, Object item) {
        this.key = key;
        this.contentType = contentType;
        this.item = item;
    }
}
