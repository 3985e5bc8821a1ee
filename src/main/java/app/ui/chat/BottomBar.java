/*
 * Draws the chat screen's bottom navigation bar for the current route and forwards selections to
 * onSelect. render compares its arguments with the previous composition and skips its body when
 * neither changed. Otherwise it draws a navigation bar in the color scheme's surface color, with
 * LabelContent built from the same route and callback. At the end it registers a BottomBarRestart
 * so the scope can run render again.
 */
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
        aboutHeader = new ComposableBlock(1595608761, new AboutHeader(2), false);
    }

    /**
     * Unless the caller's flags already settle them, bit 4 or 2 records whether route changed and
     * 32 or 16 whether onSelect did. The restart block reruns render with the same three arguments.
     */
    public static final void render(String route, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-120300193);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. The value 18 means route and onSelect are both
        // unchanged and bit 1 is clear, and only then, if the composer allows it, is the body
        // skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(onSelect) ? 32 : 16) : dirty) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationBarKt.navigationBar(null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surface, 0L, 0.0F, null, ComposableLambdaKt.composableLambda(344764422, new LabelContent(1, route, onSelect), composer), composer, 196608);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope is null when nothing was read that needs recomposition, and then no
            // restart block is stored.
            scope.block = new BottomBarRestart(route, changed, onSelect, 0);
        }
    }
}
