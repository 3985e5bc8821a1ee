/*
 * Restart entry that replays a stored messageBubble call. invoke unboxes the incoming change flag
 * without using it, then calls Panes.messageBubble with the saved arguments, the supplied composer
 * and the saved flags after bit 0 is set.
 */
package app.agent2;

import app.agent3.ChatMessage;
import app.agent3.ChatViewModel;
import runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block for Panes.messageBubble. It holds every argument of the call so the item can be
 * recomposed on its own.
 */
public final class MessageBubbleRestart implements Function2 {

    public final ChatViewModel viewModel;
    public final ChatMessage message;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 onValue;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Flags from the original call; invoke ORs in 1 before updateChangedFlags, so 0 becomes 1 and
     * 4 becomes 5.
     */
    public final int changedFlags;

    /**
     * Parameter order matches the order invoke passes them to messageBubble.
     */
    public MessageBubbleRestart(ChatViewModel viewModel, ChatMessage message, boolean firstFlag, boolean secondFlag, Function1 onValue, Function0 primaryAction, Function0 secondaryAction, int changedFlags) {
        this.viewModel = viewModel;
        this.message = message;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onValue = onValue;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer cast happens inside the call, so a non-Composer argument throws
        // ClassCastException there.
        Panes.messageBubble(this.viewModel, this.message, this.firstFlag, this.secondFlag, this.onValue, this.primaryAction, this.secondaryAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
