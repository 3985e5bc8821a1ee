package app.agent2;

import runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block for Panes.aboutHeader. The incoming flags are ignored, and the stored flags
 * are passed on with bit 0 set.
 */
public final class AboutHeaderRestart implements Function2 {
    public final int argument;
    public final int changedFlags;

    public AboutHeaderRestart(int argument, int changedFlags) {
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Panes.aboutHeader(this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
