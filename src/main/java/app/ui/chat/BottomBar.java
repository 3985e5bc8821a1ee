package app.ui.chat;

import kotlin.jvm.functions.Function1;
import lambdas.ComposableBlock;
import runtime.Composer;
import material.NavigationBarKt;
import material.ColorScheme;
import material.LocalColorScheme;
import lambdas.ComposableLambdaKt;
import runtime.RecomposeScope;
import components.AboutHeader;

public abstract class BottomBar {
    public static final ComposableBlock aboutHeader;

    static {
        AboutHeader factory = new AboutHeader(2);
        aboutHeader = new ComposableBlock(1595608761, factory, false);
    }

    /**
     * Unless the caller's flags already settle them, bit 4 or 2 records whether str changed and 32
     * or 16 whether function1 did. The restart block reruns render with the same three arguments.
     */
    public static final void render(String str, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-120300193);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((((i & 0x30) == 0 ? i2 | (composer.changed(function1) ? 32 : 16) : i2) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationBarKt.navigationBar(null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surface, 0L, 0.0F, null, ComposableLambdaKt.composableLambda(344764422, new LabelContent(1, str, function1), composer), composer, 196608);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BottomBarRestart(str, i, function1, 0);
        }
    }
}
