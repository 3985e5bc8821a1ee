/* Stand-in: kotlin.collections.CollectionsKt (collectionSizeOrDefault) under an obfuscated name. Hands on to the real CollectionsKt. */
package x1;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {}

    /** The capacity for a list built from the iterable: its size, or 10. */
    public static int W(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
