/*
 * Builds the session dropdown's three text buttons in a fixed order: rename, export, delete. Each
 * button wraps its action in a DismissAction with the shared expanded state. Its content draws an
 * icon and then a label, each made by IconLabelContent from an int.
 */
package app.agent2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** A session's menu: rename, export as Markdown, delete; each hides the menu, then runs. */
public final class SessionMenuContent implements Function3 {
    public final Function0 rename;
    public final Function0 export;
    public final Function0 delete;
    public final MutableState expanded;

    public SessionMenuContent(Function0 rename, Function0 export, Function0 delete, MutableState expanded) {
        this.rename = rename;
        this.export = export;
        this.delete = delete;
        this.expanded = expanded;
    }

    private void item(runtime.Composer composer, Function0 action, int label, int icon) {
        // DismissAction is given kind 0 along with the action and expanded state.
        material.ButtonKt.textButton(new DismissAction(action, this.expanded, 0), null, null, null, null, null, null, null, null,
                new lambdas.ComposableBlock(0, (Function3) (scope, buttonComposer, buttonChanged) -> {
                    // The icon is drawn before the label, even though item takes label first.
                    new IconLabelContent(icon).invoke(buttonComposer, 0);
                    new IconLabelContent(label).invoke(buttonComposer, 0);
                    return Unit.INSTANCE;
                }, false), composer, 0);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Arguments are label then icon, so rename uses 10 and 11, export 4 and 5, and delete 6
        // and 7.
        item(composer, this.rename, 10, 11);
        item(composer, this.export, 4, 5);
        item(composer, this.delete, 6, 7);
        return Unit.INSTANCE;
    }
}
