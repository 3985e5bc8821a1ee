/* Stand-in: ComposableLambdaImpl under an invented name. */
package lambdas;

public class ComposableBlock extends L.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public Object invoke(runtime.ContentLambda updater, runtime.Composer composer, int changed) {
        return c(updater, composer, changed);
    }
}
