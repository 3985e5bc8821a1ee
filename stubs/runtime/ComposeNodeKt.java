/* Stand-in: the node helpers of Compose (Updater.set, invalidApplier) and the inline-layout steps the Compose compiler writes. */
package runtime;

public final class ComposeNodeKt {
    private ComposeNodeKt() {}

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void set(Composer composer, Object setter, Object value) {
        composer.set(value);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int hash2, Object setter) {}

    /** Runs the materializer on the node, then opens its content group. */
    public static void invokeComposable(int unused, lambdas.ComposableBlock materializer, SkippableUpdater updater, Composer composer, int key) {
        materializer.invoke(updater, composer, 0);
        composer.startReplaceableGroup(key);
    }
}
