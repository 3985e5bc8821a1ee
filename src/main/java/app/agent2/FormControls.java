package app.agent2;

import lambdas.ComposableLambdaKt;
import material.ButtonKt;
import runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import material.AppBarKt;
import material.ColorScheme;
import material.LocalColorScheme;

/**
 * Top-bar pieces chosen by kind, all sharing one click action. Kinds 0 and 3 are icon
 * buttons and 1 is a whole top bar. Kind 2 and any other value are text buttons with different
 * labels.
 */
public final class FormControls implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public FormControls(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // Skipped only when the flags report no change and the composer permits skipping.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.iconButton(this.onClick, null, false, null, null, Panes.CLOSE_ICON, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The bar's navigation slot is built from kind 3 of this class with the
                    // same action, so one handler serves both the bar and its icon.
                    AppBarKt.topAppBar(Panes.SETTINGS_TITLE, null, ComposableLambdaKt.composableLambda(-851977167, new FormControls(this.onClick, 3), composer), null, null, ButtonKt.topAppBarColors(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surface, composer), composer, 390, 90);
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.textButton(this.onClick, null, false, null, null, null, null, null, null, Panes.OK_LABEL, composer, 805306368);
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.iconButton(this.onClick, null, false, null, null, Panes.BACK_ICON, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.textButton(this.onClick, null, false, null, null, null, null, null, null, Panes.CANCEL_LABEL, composer, 805306368);
                }
                return Unit.INSTANCE;
        }
    }
}
