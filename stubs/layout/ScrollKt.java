/* Stand-in: rememberScrollState and verticalScroll of Compose foundation. */
package layout;

import runtime.Composer;
import ui.Modifier;
import ui.ViewModifier;

public final class ScrollKt {
    private ScrollKt() {}

    /** rememberScrollState: the view keeps its own scroll position. */
    public static Object rememberScrollState(Composer composer) {
        return runtime.Widgets.SCOPE;
    }

    public static Modifier verticalScroll(Object modifier, Object state) {
        return ViewModifier.of(modifier).scrolling();
    }
}
