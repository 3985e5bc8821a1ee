/* Stand-in: kotlin.collections.CollectionsKt under an obfuscated name, in its callers' parameter order. Hands on to the real CollectionsKt. */
package x1;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {}

    public static Object c0(List list) { return CollectionsKt.first(list); }

    public static Object d0(List list) { return CollectionsKt.firstOrNull(list); }

    public static Object e0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    public static Object j0(List list) { return CollectionsKt.lastOrNull(list); }

    /** receiver + newElements. */
    public static List k0(Iterable newElements, Collection receiver) { return CollectionsKt.plus(receiver, newElements); }

    public static List p0(List list, int n) { return CollectionsKt.takeLast(list, n); }

    public static List r0(Iterable iterable) { return CollectionsKt.toList(iterable); }

    public static List s0(Collection collection) { return CollectionsKt.toMutableList(collection); }

    public static Set u0(Iterable iterable) { return CollectionsKt.toMutableSet(iterable); }
}
