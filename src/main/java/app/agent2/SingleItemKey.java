package app.agent2;

import app.agent3.ChatMessage;

/**
 * The key is the message id unchanged. The item must not be null, because its id is read in the
 * constructor.
 */
public final class SingleItemKey extends ItemKey {
    public final ChatMessage item;

    public SingleItemKey(ChatMessage item) {
        super(item.id);
        this.item = item;
    }
}
