package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Adds one to the counter's d(). Kind 0 writes through FileUtils.setCount, and any other kind
 * calls h directly.
 */
public final class CounterIncrementAction implements Function0 {
    public final int kind;
    public final D.l0 counter;

    public CounterIncrementAction(D.l0 counter, int i) {
        this.kind = i;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                D.l0 counter = this.counter;
                FileUtils.setCount(counter, counter.d() + 1);
                break;
            default:
                D.l0 counter2 = this.counter;
                counter2.h(counter2.d() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
