/*
 * Abstract base for list entries; each carries one string key.
 */
package app.agent2;

public abstract class ChatListItem {
    public final String key;

    public ChatListItem(String key) {
        this.key = key;
    }
}
