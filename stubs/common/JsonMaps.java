/* Stand-in: Spacer, rememberScrollState and verticalScroll of Compose foundation under an invented name. */
package common;

public final class JsonMaps {
    private JsonMaps() {}

    public static void spacer(runtime.Composer composer, Object modifier) {
        runtime.Widgets.spacer(composer, modifier);
    }

    /** rememberScrollState: the view keeps its own scroll position. */
    public static Object composedModifier(runtime.Composer composer) {
        return runtime.Widgets.SCOPE;
    }

    /** verticalScroll */
    public static ui.Modifier then(Object modifier, Object state) {
        return P.l_2.of(modifier).scrolling();
    }
}
