/* Stand-in: kotlin.collections.CollectionsKt.emptyList under an invented name. */
package app.util;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {}
}
