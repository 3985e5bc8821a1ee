/* Stand-in: LazyListInterval under an obfuscated name: a run of items with their key, content type and content. */
package r;

public class e_2 {
    public final Object key;
    public final Object contentType;
    public final Object item;

    public e_2(Object key, Object contentType, L.a_2 item) {
        this(key, contentType, (Object) item);
    }

    e_2(Object key, Object contentType, Object item) {
        this.key = key;
        this.contentType = contentType;
        this.item = item;
    }
}
