/*
 * Restart block that redraws one of four chat composables with the stored view model. The kind
 * chosen at construction picks the composable. The stored change flags are passed on with bit 0
 * forced on through updateChangedFlags, while the incoming flag value is only unboxed and
 * otherwise unused.
 */
package app.agent2;

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatPartRestart implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final int changed;

    /**
     * Arguments arrive as view model, flags, kind, which differs from the field order.
     */
    public ChatPartRestart(ChatViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                ChatComposables.MessageList(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ChatComposables.ChatInput(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ChatComposables.PreviewBanner(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2, such as 3, draws ChatTopBar.
            default: {
                ChatComposables.ChatTopBar(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
