package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import lazy.LazyListState;
import lazy.LazyListLayoutInfo;
import lazy.LazyListItemInfo;

public final class ListPositionSupplier implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public ListPositionSupplier(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyListLayoutInfo layoutInfo = this.listState.getLayoutInfo();
                LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.visibleItemsInfo);
                if (lastItem != null) {
                    // Returns true when the last entry in visibleItemsInfo has an index of at least
                    // totalItemsCount - 1. With no entries it also returns true.
                    return Boolean.valueOf(lastItem.index >= layoutInfo.totalItemsCount - 1);
                }
                return Boolean.TRUE;
            default:
                LazyListState listState = this.listState;
                // Packs getFirstVisibleItemIndex() and getFirstVisibleItemScrollOffset() into one
                // long. For example, 3 and 42 give 300042. The result stays distinct only while
                // getFirstVisibleItemScrollOffset() is below 100000.
                return new kotlin.Pair(listState.getItemCount(), Long.valueOf(listState.getFirstVisibleItemIndex() * 100000L + listState.getFirstVisibleItemScrollOffset()));
        }
    }
}
