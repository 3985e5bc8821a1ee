package app.agent2;

import java.util.List;

import app.agent3.ChatMessage;
import kotlin.collections.CollectionsKt;

/**
 * The key combines the "tg_" prefix with the id of a message taken from messages by CollectionsKt.first.
 */
public final class ToolGroupItem extends ChatListItem {
    public final List<ChatMessage> messages;

    public ToolGroupItem(List<ChatMessage> messages) {
        super("tg_" + CollectionsKt.first(messages).id);
        this.messages = messages;
    }
}
