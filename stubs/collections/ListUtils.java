/* Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under an invented name. */
package collections;

public final class ListUtils {
    private ListUtils() {}

    /** The capacity for a list built from the iterable: its size, or 10. */
    public static int toList(Iterable iterable) { return x1.n_2.W(iterable); }
}
