/* Stand-in: kotlin.jvm.functions.Function2 under an obfuscated name, whose method is e. Hands on to the real Function2. */
package I1;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
