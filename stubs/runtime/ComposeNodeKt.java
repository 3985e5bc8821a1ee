/* Stand-in: Compose node helpers under an invented name. */
package runtime;

public final class ComposeNodeKt {
    private ComposeNodeKt() {}

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void set(Composer composer, Object setter, Object value) {
        composer.set(value);
    }
}
