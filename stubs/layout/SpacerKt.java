/* Stand-in: Spacer of Compose foundation. */
package layout;

import runtime.Composer;

public final class SpacerKt {
    private SpacerKt() {}

    public static void spacer(Composer composer, Object modifier) {
        runtime.Widgets.spacer(composer, modifier);
    }
}
