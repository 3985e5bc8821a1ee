package app.agent2;

import functions.ComposableAction;
import runtime.MutableState;

/** A session's menu: rename, export as Markdown, delete; each hides the menu, then runs. */
public final class SessionMenuContent implements I1.f_2 {
    public final ComposableAction rename;
    public final ComposableAction export;
    public final ComposableAction delete;
    public final MutableState expanded;

    public SessionMenuContent(ComposableAction rename, ComposableAction export, ComposableAction delete, MutableState expanded) {
        this.rename = rename;
        this.export = export;
        this.delete = delete;
        this.expanded = expanded;
    }

    private void item(runtime.Composer composer, ComposableAction action, int label, int icon) {
        material.ButtonKt.textButton(new DismissAction(action, this.expanded, 0), null, null, null, null, null, null, null, null,
                new lambdas.ComposableBlock(0, (I1.f_2) (s, c, ch) -> {
                    new SessionActionLambda(icon).e(c, 0);
                    new SessionActionLambda(label).e(c, 0);
                    return w1.k_2.a;
                }, false), composer, 0);
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changed) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        item(composer, this.rename, 10, 11);
        item(composer, this.export, 4, 5);
        item(composer, this.delete, 6, 7);
        return w1.k_2.a;
    }
}
