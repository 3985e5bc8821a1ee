/* Stand-in: kotlin.text.StringsKt members under an invented name, in its callers' parameter order. */
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }

    public static String take(int n, String s) { return StringsKt.take(s, n); }
}
