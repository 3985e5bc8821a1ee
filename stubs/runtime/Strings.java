/* Stand-in: the inline-layout helpers of the Compose compiler under an invented name. */
package runtime;

public final class Strings {
    private Strings() {}

    public static void updateCompositeKeyHash(int hash, Composer composer, int hash2, Object setter) {}

    /** Runs the materializer on the node, then opens its content group. */
    public static void invokeComposable(int unused, lambdas.ComposableBlock materializer, ContentLambda updater, Composer composer, int key) {
        materializer.c(updater, composer, 0);
        composer.startReplaceableGroup(key);
    }
}
