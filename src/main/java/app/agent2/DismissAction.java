package app.agent2;

import base.UnitValue;
import functions.ComposableAction;
import runtime.MutableState;

/**
 * Hides the visible state, then runs the action. All variants do the same.
 */
public final class DismissAction implements ComposableAction {
    public final int variant;
    public final ComposableAction action;
    public final MutableState visibleState;

    public DismissAction(ComposableAction composableAction, MutableState mutableState, int i) {
        this.variant = i;
        this.action = composableAction;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is set first, so the action runs with the view already hidden, and it
                // stays hidden even if the action throws.
                this.visibleState.setValue(false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.visibleState.setValue(false);
                this.action.invoke();
                return UnitValue.INSTANCE;
            default:
                this.visibleState.setValue(false);
                this.action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
