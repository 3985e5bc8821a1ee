/*
 * Compose content for a bar's action slot: an icon button and a 清空 text button, each handing one
 * of the two state holders passed in to its click action.
 */
package topbar;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import material.ButtonKt;
import lambdas.ComposableBlock;
import app.agent2.IconLabelContent;
import app.ui.chat.VisibilityAction;

/** The actions of the files bar: reload the list, and clear the workspace (asks first). */
public final class FilesBarActions implements Function3 {
    public final MutableIntState counter;
    public final MutableState clearing;

    public FilesBarActions(MutableIntState counter, MutableState clearing) {
        this.counter = counter;
        this.clearing = clearing;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The icon click runs CounterIncrementAction on counter, the shared int state this bar was
        // built with.
        ButtonKt.iconButton(new app.agent2.CounterIncrementAction(this.counter, 0), null, false, null, null,
                new ComposableBlock(0, new IconLabelContent(1), false), composer, 0, 28);
        // The 清空 click goes to VisibilityAction with clearing, so this button changes that state
        // rather than deleting anything itself.
        ButtonKt.textButton(new VisibilityAction(this.clearing, 16), null, false, null, null, null, null, null, null,
                app.agent2.ChatComposables.label("清空"), composer, 0);
        return Unit.INSTANCE;
    }
}
