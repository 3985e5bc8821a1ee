/* Stand-in: kotlin.jvm.functions.Function1 under an obfuscated name, whose method is f. Hands on to the real Function1. */
package I1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
