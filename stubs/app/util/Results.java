/* Stand-in: kotlin.ResultKt.createFailure under an invented name; hands on to the real ResultKt. */
package app.util;

public final class Results {
    private Results() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
