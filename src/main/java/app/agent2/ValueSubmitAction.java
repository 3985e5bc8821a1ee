/*
 * Click handler that reads message.text each time it runs, not when it is built, so the value
 * passed reflects the message's text field at click time. The callback's own return value is
 * dropped and Unit is returned.
 */
package app.agent2;

import app.agent3.ChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click action that hands the message's text to onValue. Both kinds do the same thing.
 */
public final class ValueSubmitAction implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final ChatMessage message;

    /**
     * kind has no effect on behaviour; any int gives the same result.
     */
    public ValueSubmitAction(Function1 onValue, ChatMessage message, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onValue.invoke(this.message.text);
                return Unit.INSTANCE;
            default:
                this.onValue.invoke(this.message.text);
                return Unit.INSTANCE;
        }
    }
}
