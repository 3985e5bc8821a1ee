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
 * Top-bar body. The title is built from the file list and total size, and the action area from the
 * reload counter and the clearing flag. Both wrappers are created anew on every full pass.
 */
public final class FilesTopBar implements Function2 {

    public final List files;
    public final long totalSize;
    public final MutableIntState reloads;
    public final MutableState clearing;

    public FilesTopBar(List files, long totalSize, MutableIntState reloads, MutableState clearing) {
        this.files = files;
        this.totalSize = totalSize;
        this.reloads = reloads;
        this.clearing = clearing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This uses the same skip rule as the other bodies: low flag bits equal to 2 plus
        // composer.isSkipping() returning true.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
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
