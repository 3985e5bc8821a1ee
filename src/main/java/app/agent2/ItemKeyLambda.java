package app.agent2;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key of item index in a lazy list: the mapped key of that element (kind 0 a ChatListItem's key,
 * kind 1 a file's path, kind 2 a session's id).
 */
public final class ItemKeyLambda implements Function1 {
    public final Function1 keyOf;
    public final List items;
    public final int kind;

    public ItemKeyLambda(Function1 keyOf, List items, int kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get((Integer) index));
    }
}
