/*
 * Re-runs ChatComposables.ChatInputBar with the arguments captured at construction, acting as a
 * Compose restart lambda that the runtime calls with a composer and flags. The constructor stores
 * every argument in a final field, and invoke forwards them in the same order, followed by the
 * runtime's composer and flags derived from the stored changed value.
 */
package app.agent2;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatInputBarRestart implements Function2 {
    /**
     * Change flags from the original call; they are the only source of the flags forwarded on
     * restart.
     */
    public final int changed;
    public final String label;
    public final Function1 onValueChange;
    public final List suggestions;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 trailing;

    public ChatInputBarRestart(String label, Function1 onValueChange, List suggestions, Function1 onSelect, boolean enabled, Function0 onClick,
        Function0 onLongClick, Function0 trailing, int changed) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.suggestions = suggestions;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
        this.changed = changed;
    }

    /**
     * The incoming flag value is read and ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument fails here with a ClassCastException before anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The forwarded flags come only from the value given at construction, with the lowest bit
        // set before updateChangedFlags. For example, changed 6 becomes updateChangedFlags(7).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go in constructor order, with composer and flags last, as ChatInputBar takes
        // them.
        ChatComposables.ChatInputBar(label, onValueChange, suggestions, onSelect, enabled, onClick, onLongClick, trailing, composer, updatedChanged);
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
