/* Stand-in: Alignment.Horizontal. */
package ui;

public class HorizontalAlignment {
    /**
     * Holds an Android gravity, where Compose computes an offset.
     */
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
