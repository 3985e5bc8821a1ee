/*
 * A no-argument callback that reads the counter state once, adds one, stores the sum and returns
 * Unit.INSTANCE, as Kotlin's Function0 expects.
 */
package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

/**
 * Adds one to the counter's getIntValue(). Kind 0 writes through ChatComposables.setCount, and
 * any other kind calls setIntValue directly.
 */
public final class CounterIncrementAction implements Function0 {
    public final int kind;
    public final MutableIntState counter;

    public CounterIncrementAction(MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so each instance always takes the same branch; with
        // the counter at 4, either branch leaves 5.
        switch (this.kind) {
            case 0:
                MutableIntState counter = this.counter;
                ChatComposables.setCount(counter, counter.getIntValue() + 1);
                break;
            default:
                MutableIntState counter2 = this.counter;
                counter2.setIntValue(counter2.getIntValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
