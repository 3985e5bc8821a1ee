/* Stand-in: the Compose "slot never written" marker type, which also holds the structural equality policy. */
package D;

public class a0_2 {
    public static Object g = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
}
