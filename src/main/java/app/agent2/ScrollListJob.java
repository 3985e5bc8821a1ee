package app.agent2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Scrolls the message list to its last item. */
public final class ScrollListJob extends C1.SuspendLambda implements Function2<Object, Object, Object> {
    public final r.x_2 listState;
    public final N.s_2 items;

    public ScrollListJob(r.x_2 listState, N.s_2 items, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollListJob) q((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new ScrollListJob(this.listState, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n.F_2.B(result);
        this.listState.scrollToItem(Math.max(0, this.items.size() - 1));
        return kotlin.Unit.INSTANCE;
    }
}
