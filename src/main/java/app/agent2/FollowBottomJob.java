/*
 * Suspend lambda that copies a boolean state into a mutable state and, when that state is true,
 * calls the callback with true.
 */
package app.agent2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class FollowBottomJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final State flagState;
    public final MutableState flagSetter;

    public FollowBottomJob(Function1 callback, State flagState, MutableState flagSetter, Continuation continuation) {
        // Arity 2 matches invoke's receiver and completion arguments.
        super(2, continuation);
        this.callback = callback;
        this.flagState = flagState;
        this.flagSetter = flagSetter;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each invoke runs on a fresh copy built by create, so nothing from an earlier run carries
        // over.
        return ((FollowBottomJob) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not used; only the continuation is new.
        return new FollowBottomJob(this.callback, this.flagState, this.flagSetter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any state is touched.
        ResultKt.throwOnFailure(result);
        Boolean value = (Boolean) this.flagState.getValue();
        this.flagSetter.setValue(value);
        // The test reads flagState again instead of using the value just copied, so it sees the
        // state's current value.
        if (((Boolean) this.flagState.getValue()).booleanValue()) {
            this.callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
