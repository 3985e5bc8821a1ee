package app.agent2;

import app.agent3.ChatMessage;
import app.agent3.ChatViewModel;
import runtime.ComposeNodeKt;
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
    public final int changedFlags;

    public MessageBubbleRestart(ChatViewModel chatViewModel, ChatMessage chatMessage, boolean z, boolean z2, Function1 function1, Function0 composableAction, Function0 composableAction2, int i) {
        this.viewModel = chatViewModel;
        this.message = chatMessage;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onValue = function1;
        this.primaryAction = composableAction;
        this.secondaryAction = composableAction2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming flags are ignored; the stored flags are passed with bit 0 set.
        Panes.messageBubble(this.viewModel, this.message, this.firstFlag, this.secondFlag, this.onValue, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
