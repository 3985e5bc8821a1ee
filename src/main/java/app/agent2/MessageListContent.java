package app.agent2;

import topbar.TopBarActions;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import material.AppBarKt;
import lambdas.ComposableLambdaKt;
import material.ButtonKt;
import material.ColorScheme;
import material.LocalColorScheme;

/**
 * Top-bar body. The title is built from the message list and seed, and the action area from theme
 * and actions. Both wrappers are created anew on every full pass.
 */
public final class MessageListContent implements Function2 {

    public final List messages;
    public final long seed;
    public final MutableIntState theme;
    public final MutableState actions;

    public MessageListContent(List messages, long seed, MutableIntState theme, MutableState actions) {
        this.messages = messages;
        this.seed = seed;
        this.theme = theme;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        Composer composer = (Composer) p;
        // This uses the same skip rule as the other bodies: low flag bits equal to 2 plus
        // composer.A() returning true.
        if ((((Integer) q).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FileSummaryContent titleContent = new FileSummaryContent(this.messages, this.seed, 0);
            TopBarActions actionsContent = new TopBarActions(this.theme, this.actions);
            AppBarKt.topAppBar(ComposableLambdaKt.composableLambda(1481576469, titleContent, composer),
                null, null,
                ComposableLambdaKt.composableLambda(-1409280182, actionsContent, composer),
                null,
                ButtonKt.topAppBarColors(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surface, composer),
                composer, 3078, 86);
        }
        return Unit.INSTANCE;
    }
}
