/* Stand-in: kotlin.Result.exceptionOrNull under an invented name; hands on to w1.g_2. */
package app.util;

public final class FailureCheck {
    private FailureCheck() {}

    public static Throwable exceptionOrNull(Object resultValue) { return w1.g_2.a(resultValue); }
}
