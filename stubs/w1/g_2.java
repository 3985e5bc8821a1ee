/* Stand-in: kotlin.Result helpers under an obfuscated name. Hands on to the real kotlin.Result.Failure. */
package w1;

public final class g_2 {
    private g_2() {}

    /** Result.exceptionOrNull: the failure's exception, or null for a success value. */
    public static Throwable a(Object resultValue) {
        return resultValue instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) resultValue).exception : null;
    }
}
