/* Stand-in: rememberSaveable under an obfuscated name: remembered in the slot (no saved instance state here). */
package c0;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {}

    public static Object Q(Object[] inputs, Object saver, Function0 init, D.s_2 composer, int changed, int defaults) {
        Object value = composer.K();
        if (value == D.m_2.a) {
            value = init.invoke();
            composer.e0(value);
        }
        return value;
    }
}
