/* Stand-in: Arrangement.spacedBy under an obfuscated name. */
package q;

public class f_2 extends d_2 {
    public final int dp;

    public f_2(int dp) {
        this.dp = dp;
    }
}
