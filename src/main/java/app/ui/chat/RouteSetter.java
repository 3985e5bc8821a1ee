package app.ui.chat;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Sets the route. Kinds 1 (back) and 2 (leaving settings) return to "chat"; the chat pane's two
 * navigation callbacks open "settings" (kind 3) and "sessions" (kind 0).
 */
public final class RouteSetter implements Function0 {
    public final MutableState route;
    public final int kind;

    public RouteSetter(MutableState route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                this.route.setValue("settings");
                break;
            case 0:
                this.route.setValue("sessions");
                break;
            default:
                this.route.setValue("chat");
                break;
        }
        return Unit.INSTANCE;
    }
}
