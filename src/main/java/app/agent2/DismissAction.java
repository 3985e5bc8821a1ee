/*
 * Dismiss-then-act click handler: each call first writes false to the shared visibility state and
 * only then calls the wrapped action. The action therefore runs with the element already hidden,
 * and any state change it makes comes after the hide.
 */
package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Hides the visible state, then runs the action. All kinds do the same.
 */
public final class DismissAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState visibleState;

    public DismissAction(Function0 action, MutableState visibleState, int kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Hiding comes first, so an exception thrown by the action still leaves the
                // element hidden.
                this.visibleState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.visibleState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
