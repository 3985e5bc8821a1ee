package app.ui.chat;

import D.a0_2;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 seeds the route state; every other kind seeds a flag that starts TRUE.
 */
public final class StateInitializer implements Function0 {
    public final int kind;

    public StateInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The route starts on the chat screen
                return D.d_2.K("chat", a0_2.g);
            default:
                return D.d_2.K(Boolean.TRUE, a0_2.g);
        }
    }
}
