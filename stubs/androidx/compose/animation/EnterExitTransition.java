/* Stand-in: the enter and exit transitions of Compose animation, which this layer does not animate. */
package androidx.compose.animation;

public class EnterExitTransition {
    public static EnterExitTransition expandVertically() {
        return new EnterExitTransition();
    }

    public EnterExitTransition plus(EnterExitTransition other) {
        return this;
    }

    public static EnterExitTransition fadeIn(Object spec, int mask) {
        return new EnterExitTransition();
    }

    public static EnterExitTransition fadeOut(Object spec, int mask) {
        return new EnterExitTransition();
    }

    public static EnterExitTransition shrinkVertically() {
        return new EnterExitTransition();
    }
}
