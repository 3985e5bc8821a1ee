/* Stand-in: Arrangement.spacedBy: dp between the children. */
package layout;

public class SpacedArrangement extends HorizontalArrangement {
    public final int dp;

    public SpacedArrangement(int dp) {
        this.dp = dp;
    }
}
