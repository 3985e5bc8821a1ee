package app.lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of item index in a lazy list: none (null), as Compose's default. */
public final class ContentTypeFunction implements Function1 {
    public final int kind;
    public final List items;

    public ContentTypeFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
