/* Stand-in: SolidColor of Compose graphics. */
package graphics;

public class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
