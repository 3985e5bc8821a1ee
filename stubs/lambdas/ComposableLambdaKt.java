/* Stand-in: ComposableLambdaKt.composableLambda. */
package lambdas;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    /**
     * The composer is ignored, so nothing is remembered in it as Compose does.
     */
    public static ComposableBlock composableLambda(int key, Object block, runtime.Composer composer) {
        return new ComposableBlock(key, block, true);
    }
}
