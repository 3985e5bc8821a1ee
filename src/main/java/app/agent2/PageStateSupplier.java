package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import lazy.LazyListState;
import lazy.LazyListLayoutInfo;
import lazy.LazyListItemInfo;

public final class PageStateSupplier implements Function0 {
    public final int kind;
    public final LazyListState source;

    public PageStateSupplier(LazyListState listState, int i) {
        this.kind = i;
        this.source = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyListLayoutInfo layoutInfo = this.source.getLayoutInfo();
                LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.visibleItemsInfo);
                if (lastItem != null) {
                    // Returns true when the last entry in g has index a of at least j - 1. With no
                    // entries it also returns true.
                    return Boolean.valueOf(lastItem.index >= layoutInfo.totalItemsCount - 1);
                }
                return Boolean.TRUE;
            default:
                LazyListState listState = this.source;
                // Packs g() and h() into one long. For example, 3 and 42 give 300042. The result
                // stays distinct only while h() is below 100000.
                return new kotlin.Pair(listState.getItemCount(), Long.valueOf(listState.getFirstVisibleItemIndex() * 100000L + listState.getFirstVisibleItemScrollOffset()));
        }
    }
}
