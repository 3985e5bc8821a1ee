package app.agent2;

import app.agent3.ChatMessage;

/**
 * The key is the message id unchanged. The message must not be null, because its id is read in the
 * constructor.
 */
public final class MessageItem extends ChatListItem {
    public final ChatMessage message;

    public MessageItem(ChatMessage message) {
        super(message.id);
        this.message = message;
    }
}
