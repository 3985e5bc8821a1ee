/* Stand-in: kotlin.text.StringsKt members under an invented name, in its callers' parameter order. */
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    /** The first n characters. */
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }
}
