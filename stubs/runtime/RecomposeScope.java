/* Stand-in: RecomposeScopeImpl: every pass re-runs the whole root, so its block is only kept. */
package runtime;

public class RecomposeScope {
    public Object block;
}
