/* Stand-in: the Material 3 Shapes under an obfuscated name. */
package B;

public class P1_2 {
    public final v.d_2 b = new v.d_2();
    public final v.d_2 c = new v.d_2();
}
