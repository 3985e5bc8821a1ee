/* Stand-in: Compose runtime helpers under an obfuscated name (invalidApplier, Updater.set, mutableStateOf, updateChangedFlags). */
package D;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class d_2 {
    private d_2() {}

    public static void F() {
        runtime.ComposeNodeKt.invalidApplier();
    }

    public static void R(s_2 composer, Object setter, Object value) {
        composer.set(value);
    }

    public static Object K(Object value, Object policy) {
        return new runtime.StateObject(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy));
    }

    public static int V(int flags) {
        return flags;
    }
}
