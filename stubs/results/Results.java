/* Stand-in: kotlin.ResultKt.createFailure under an invented name; hands on to the real ResultKt. */
package results;

public final class Results {
    private Results() {}

    public static Object fromThrowable(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
