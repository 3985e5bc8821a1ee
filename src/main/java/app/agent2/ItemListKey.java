package app.agent2;

import java.util.List;

import app.agent3.ChatMessage;

/**
 * The key combines the "tg_" prefix with the id of a message taken from list by x1.m_2.c0.
 */
public final class ItemListKey extends ItemKey {
    public final List<ChatMessage> items;

    public ItemListKey(List<ChatMessage> list) {
        super(D.n_2.e("tg_", ((ChatMessage) x1.m_2.c0(list)).id));
        this.items = list;
    }
}
