/* Stand-in: Alignment.Vertical under an obfuscated name. */
package P;

public class f_2 {
    public final int gravity;

    public f_2(int gravity) {
        this.gravity = gravity;
    }
}
