/* Stand-in: Alignment.Vertical. */
package ui;

public class VerticalAlignment {
    /**
     * Holds an Android gravity, where Compose computes an offset.
     */
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
