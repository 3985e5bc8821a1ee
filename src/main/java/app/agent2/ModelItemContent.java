package app.agent2;

import app.agent.ProviderConfig;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** One provider: its name and models, and an edit button that opens it in the provider dialog. */
public final class ModelItemContent implements Function2 {
    public final boolean active;
    public final ProviderConfig provider;
    public final D.g0_2 editState;

    public ModelItemContent(boolean active, ProviderConfig provider, D.g0_2 editState) {
        this.active = active;
        this.provider = provider;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        D.s_2 composer = (D.s_2) composerArg;
        ChatComposables.row(composer, androidx.compose.foundation.layout.b_2.g(P.l_2.b, 12, 8), () -> {
            ChatComposables.column(composer, q.S_2.a(q.S_2.a, P.l_2.b, 1.0f), () -> {
                ChatComposables.text(composer, (this.active ? "● " : "") + this.provider.name, ChatComposables.typography(composer).h, 0L);
                ChatComposables.text(composer, String.join(", ", this.provider.models), ChatComposables.typography(composer).o,
                        ChatComposables.colors(composer).s);
            });
            B.h0_2.h(new FileActionRunner(3, this.provider, this.editState), null, false, null, null, ChatComposables.editIconContent,
                    composer, 0, 28);
        });
        return Unit.INSTANCE;
    }
}
