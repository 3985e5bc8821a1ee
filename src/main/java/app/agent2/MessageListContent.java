package app.agent2;

import topbar.TopBarActions;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Top-bar body. The title is built from the message list and seed, and the action area from theme
 * and actions. Both wrappers are created anew on every full pass.
 */
public final class MessageListContent implements Function2 {

    public final List messages;
    public final long seed;
    public final D.l0 theme;
    public final D.g0_2 actions;

    public MessageListContent(List messages, long seed, D.l0 theme, D.g0_2 actions) {
        this.messages = messages;
        this.seed = seed;
        this.theme = theme;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        D.s_2 composer = (D.s_2) p;
        // This uses the same skip rule as the other bodies: low flag bits equal to 2 plus
        // composer.A() returning true.
        if ((((Integer) q).intValue() & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            FileSummaryContent titleContent = new FileSummaryContent(this.messages, this.seed, 0);
            TopBarActions actionsContent = new TopBarActions(this.theme, this.actions);
            B.C_2.b(
                L.b_2.c(1481576469, titleContent, composer),
                null, null,
                L.b_2.c(-1409280182, actionsContent, composer),
                null,
                B.h0_2.s(((B.Z_2) composer.l(B.b0_2.a)).p, composer),
                composer, 3078, 86);
        }
        return Unit.INSTANCE;
    }
}
