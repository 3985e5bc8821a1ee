/* Stand-in: a snapshot state under its several names; hands on to a real androidx.compose.runtime MutableState. */
package runtime;

import kotlin.jvm.functions.Function1;

public class StateObject implements MutableState, D.a1_2, D.MutableState {
    private final androidx.compose.runtime.MutableState state;

    public StateObject(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }
}
