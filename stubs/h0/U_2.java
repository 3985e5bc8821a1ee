/* Stand-in: LayoutKt.materializerOf under an obfuscated name: the materializer puts the modifier on the node. */
package h0;

public final class U_2 {
    private U_2() {}

    public static L.a_2 i(Object modifier) {
        return measure.LayoutKt.materializerOf(modifier);
    }
}
