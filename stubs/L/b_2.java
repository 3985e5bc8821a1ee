/* Stand-in: ComposableLambdaKt.composableLambda under an obfuscated name. */
package L;

public final class b_2 {
    private b_2() {}

    public static a_2 c(int key, Object block, D.s_2 composer) {
        return new lambdas.ComposableBlock(key, block, true);
    }
}
