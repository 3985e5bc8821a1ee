package app.agent2;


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
import topbar.FilesBarActions;

/**
 * Top-bar body. The title is built from the message list and seed, and the action area from theme
 * and actions. Both wrappers are created anew on every full pass.
 */
public final class FilesTopBar implements Function2 {

    public final List files;
    public final long totalSize;
    public final MutableIntState reloads;
    public final MutableState clearing;

    public FilesTopBar(List messages, long seed, MutableIntState theme, MutableState actions) {
        this.files = messages;
        this.totalSize = seed;
        this.reloads = theme;
        this.clearing = actions;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        Composer composer = (Composer) p;
        // This uses the same skip rule as the other bodies: low flag bits equal to 2 plus
        // composer.A() returning true.
        if ((((Integer) q).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FileSummaryContent titleContent = new FileSummaryContent(this.files, this.totalSize, 0);
            FilesBarActions actionsContent = new FilesBarActions(this.reloads, this.clearing);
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
