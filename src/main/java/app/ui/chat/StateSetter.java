package app.ui.chat;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Writes its argument into the state: the text fields' onValueChange (kinds 9 to 13 and the
 * others), the bottom-block flag (kind 0) and the route chosen in the bottom bar (kind 1).
 */
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }

}
