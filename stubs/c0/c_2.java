/* Stand-in: rememberSaveable under an obfuscated name: remembered in the slot (no saved instance state here). */
package c0;

public final class c_2 {
    private c_2() {}

    public static Object Q(Object[] inputs, Object saver, I1.a_2 init, D.s_2 composer, int changed, int defaults) {
        Object value = composer.K();
        if (value == D.m_2.a) {
            value = init.a();
            composer.e0(value);
        }
        return value;
    }
}
