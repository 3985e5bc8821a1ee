/*
 * Keeps the route, the original change flags and the selection callback from one BottomBar.render
 * call, so that its recomposition scope can call render again later.
 */
package app.ui.chat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of BottomBar.render: reruns it with the same three arguments. */
public final class BottomBarRestart implements Function2 {
    public final String label;
    public final int changed;
    public final Function1 onSelect;
    public final int kind;

    public BottomBarRestart(String label, int changed, Function1 onSelect, int kind) {
        this.label = label;
        this.changed = changed;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 1 is added to the stored flags. render skips only when that bit is clear, so this
        // rerun always draws.
        BottomBar.render(this.label, this.onSelect, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
