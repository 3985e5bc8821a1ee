/*
 * Handles a jump-to-latest request. It puts the list back into following mode and reports TRUE
 * through onResult. The scroll itself is left to a ScrollListJob launched in the given scope.
 */
package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class JumpToLatestAction implements Function0 {
    public final LazyListState listState;
    public final Function1 onResult;
    public final CoroutineScope scope;
    public final MutableState following;
    public final SnapshotStateList items;

    /**
     * The scope arrives as a ContextScope but is kept only as a CoroutineScope, which is all that
     * launch needs.
     */
    public JumpToLatestAction(Function1 onResult, ContextScope scope, MutableState following, LazyListState listState, SnapshotStateList items) {
        this.onResult = onResult;
        this.scope = scope;
        this.following = following;
        this.listState = listState;
        this.items = items;
    }

    /**
     * Sets following before onResult hears TRUE, then starts ScrollListJob in scope. invoke
     * returns without waiting for the job.
     */
    @Override
    public final Object invoke() {
        this.following.setValue(Boolean.TRUE);
        this.onResult.invoke(Boolean.TRUE);
        // The Job is not kept, so a second call launches a separate ScrollListJob alongside any
        // that is still running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollListJob(this.listState, this.items, null));
        return Unit.INSTANCE;
    }
}
