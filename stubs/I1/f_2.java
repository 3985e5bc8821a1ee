/* Stand-in: kotlin.jvm.functions.Function3 under an obfuscated name, whose method is c. Hands on to the real Function3. */
package I1;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
