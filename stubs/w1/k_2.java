/* Stand-in: kotlin.Unit under an obfuscated name. Hands on to the real kotlin.Unit. */
package w1;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {}
}
