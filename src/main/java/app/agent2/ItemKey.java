package app.agent2;

/**
 * Holds a string key that is fixed at construction. Subclasses decide how it is derived from
 * messages.
 */
public abstract class ItemKey {
    public final String key;

    public ItemKey(String str) {
        this.key = str;
    }
}
