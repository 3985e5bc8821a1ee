package app.agent2;

import java.util.List;

import app.agent3.ChatMessage;
import kotlin.collections.CollectionsKt;

/**
 * The key combines the "tg_" prefix with the id of a message taken from list by CollectionsKt.first.
 */
public final class ToolGroupItem extends ChatListItem {
    public final List<ChatMessage> messages;

    public ToolGroupItem(List<ChatMessage> list) {
        super("tg_" + ((ChatMessage) CollectionsKt.first(list)).id);
        this.messages = list;
    }
}
