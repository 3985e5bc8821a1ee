/* Stand-in: kotlin.jvm.functions.Function0 under an obfuscated name, whose method is a. Hands on to the real Function0. */
package I1;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
