package app.ui.chat;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Sets a flag: kinds 13 and 17 close (a menu), the other kinds open (a menu, the add-provider
 * dialog 21, the add-MCP dialog 23). Kind 0 closes a dialog: it clears its edit state and its add
 * flag.
 */
public final class VisibilityAction implements Function0 {
    public final MutableState state;
    public final MutableState other;
    public final int kind;

    public VisibilityAction(MutableState state, int kind) {
        this(state, null, kind);
    }

    public VisibilityAction(MutableState state, MutableState other, int kind) {
        this.state = state;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                this.other.setValue(Boolean.FALSE);
                break;
            case 13:
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

}
