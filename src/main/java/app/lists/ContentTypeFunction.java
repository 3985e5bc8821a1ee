package app.lists;

import java.util.List;

/** The content type of item index in a lazy list: none (null), as Compose's default. */
public final class ContentTypeFunction implements I1.c_2 {
    public final int kind;
    public final List items;

    public ContentTypeFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object f(Object index) {
        return null;
    }
}
