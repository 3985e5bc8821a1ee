/*
 * Draws one provider entry as a Compose row that holds a text column and an icon button. The
 * column shows the provider name and the comma-joined model list, and the button gets an
 * OpenAction carrying the provider and the shared edit state.
 */
package app.agent2;

import app.agent.ProviderConfig;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import ui.ModifierCompanion;
import layout.RowScopeInstance;
import material.ButtonKt;

/** One provider: its name and models, and an edit button that opens it in the provider dialog. */
public final class ProviderRow implements Function2 {
    public final boolean active;
    public final ProviderConfig provider;
    public final MutableState editState;

    public ProviderRow(boolean active, ProviderConfig provider, MutableState editState) {
        this.active = active;
        this.provider = provider;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ChatComposables.row(composer, PaddingKt.padding(ModifierCompanion.INSTANCE, 12, 8), () -> {
            // Weight 1.0 gives the text column all the row width the icon button leaves free.
            ChatComposables.column(composer, RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), () -> {
                // An active provider gets a dot prefix, so a provider named A shows as "● A". An
                // inactive one shows just "A".
                ChatComposables.text(composer, (this.active ? "● " : "") + this.provider.name, ChatComposables.typography(composer).titleMedium, 0L);
                // With models a and b this reads "a, b". An empty model list gives an empty line.
                ChatComposables.text(composer, String.join(", ", this.provider.models), ChatComposables.typography(composer).labelSmall,
                        ChatComposables.colors(composer).onSurfaceVariant);
            });
            // OpenAction is built with kind 3, and what the tap does is decided inside that
            // action.
            ButtonKt.iconButton(new OpenAction(3, this.provider, this.editState), null, false, null, null, ChatComposables.editIconContent,
                    composer, 0, 28);
        });
        return Unit.INSTANCE;
    }
}
