/* Stand-in: SolidColor under an obfuscated name. */
package V;

public class H_2 {
    public final long color;

    public H_2(long color) {
        this.color = color;
    }
}
