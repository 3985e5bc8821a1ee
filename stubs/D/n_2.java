/* Stand-in: the inline-layout helpers of the Compose compiler under an obfuscated name. */
package D;

public final class n_2 {
    private n_2() {}

    public static void r(int hash, s_2 composer, int hash2, Object setter) {}

    /** Runs the materializer on the node, then opens its content group. */
    public static void s(int unused, L.a_2 materializer, L0_2 updater, s_2 composer, int key) {
        materializer.c(updater, composer, 0);
        composer.V(key);
    }
}
