/* Stand-in: RecomposeScopeImpl under an obfuscated name; every pass re-runs the whole root, so its block is only kept. */
package D;

public class y0_2 {
    public Object d;
}
