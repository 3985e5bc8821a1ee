/* Stand-in: kotlin.ResultKt members under an obfuscated name (createFailure, throwOnFailure); hands on to the real ResultKt. */
package n;

import kotlin.ResultKt;

public final class F_2 {
    private F_2() {}

    public static Object j(Throwable exception) { return ResultKt.createFailure(exception); }

    public static void B(Object result) { ResultKt.throwOnFailure(result); }
}
