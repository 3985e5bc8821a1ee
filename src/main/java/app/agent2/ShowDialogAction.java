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

public final class ShowDialogAction implements Function0 {
    public final LazyListState launcher;
    public final Function1 onResult;
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final SnapshotStateList dialogState;

    public ShowDialogAction(Function1 onResult, ContextScope scope, MutableState visibleState, LazyListState launcher, SnapshotStateList dialogState) {
        this.onResult = onResult;
        this.scope = scope;
        this.visibleState = visibleState;
        this.launcher = launcher;
        this.dialogState = dialogState;
    }

    /**
     * Sets visibleState before onResult hears TRUE, then starts ScrollListJob in scope. a()
     * returns without waiting for the job.
     */
    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        this.visibleState.setValue(bool);
        this.onResult.invoke(bool);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollListJob(this.launcher, this.dialogState, null));
        return Unit.INSTANCE;
    }
}
