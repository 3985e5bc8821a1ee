/*
 * Click action with two kinds: kind 0 reruns the agent from the last user message, and any other
 * kind increments a counter through ChatComposables.setCount.
 */
package app.agent2;

import java.util.ListIterator;
import java.util.Objects;

import app.agent3.ChatMessage;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class RegenerateAction implements Function0 {
    public final int kind;
    public final Object target;

    public RegenerateAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatViewModel session = (ChatViewModel) this.target;
                // While the session is busy the click does nothing.
                if (!session.isBusy()) {
                    java.util.List messages = session.messages;
                    ListIterator iterator = messages.listIterator(messages.size());
                    int lastUserIndex;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastUserIndex = -1;
                            break;
                        }
                        if (Objects.equals(((ChatMessage) iterator.previous()).role, "user")) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned, which is the user message.
                            lastUserIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // drop everything after the last user message and run again
                    if (lastUserIndex >= 0) {
                        // For roles user, assistant, user, assistant, assistant, lastUserIndex is
                        // 2 and removals stop at size 3.
                        while (messages.size() > lastUserIndex + 1) {
                            messages.remove(messages.size() - 1);
                        }
                        // Saving happens only after trimming; with no user message nothing is
                        // trimmed, saved or started.
                        session.saveCurrentSession();
                        session.startAgent();
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableIntState counter = (MutableIntState) this.target;
                // The current value is read from counter first, so 4 becomes 5.
                ChatComposables.setCount(counter, counter.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
