/* Stand-in: kotlin.collections.CollectionsKt (addAll) under an obfuscated name, destination last. Hands on to the real CollectionsKt. */
package x1;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}

    public static boolean Y(Iterable elements, Collection destination) { return CollectionsKt.addAll(destination, elements); }
}
