/*
 * A coroutine body that moves the message list state to the last index of the items list. invoke
 * builds a new copy through create with the caller's continuation and runs it straight away.
 */
package app.agent2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/** Scrolls the message list to its last item. */
public final class ScrollListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState listState;
    public final SnapshotStateList items;

    public ScrollListJob(LazyListState listState, SnapshotStateList items, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollListJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every copy shares the same listState and items list, and only the continuation differs.
        return new ScrollListJob(this.listState, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any scrolling.
        ResultKt.throwOnFailure(result);
        // For an empty list, size 0 gives -1, which is clamped to 0. Five items scroll to index 4.
        this.listState.scrollToItem(Math.max(0, this.items.size() - 1));
        return kotlin.Unit.INSTANCE;
    }
}
