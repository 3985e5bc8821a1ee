/* Stand-in: Alignment.Horizontal under an obfuscated name. */
package P;

public class e_2 {
    public final int gravity;

    public e_2(int gravity) {
        this.gravity = gravity;
    }
}
