package app.agent2;

import app.agent3.ChatMessage;

/**
 * The key is the message id unchanged. The item must not be null, because its id is read in the
 * constructor.
 */
public final class MessageItem extends ChatListItem {
    public final ChatMessage message;

    public MessageItem(ChatMessage item) {
        super(item.id);
        this.message = item;
    }
}
