/* Stand-in: kotlin.ResultKt.createFailure under an invented name; hands on to the real ResultKt. */
package common;

public final class Results {
    private Results() {}

    public static Object failure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
