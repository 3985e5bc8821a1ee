/* Stand-in: kotlin.text.StringsKt under an obfuscated name, in its callers' parameter order. Hands on to the real StringsKt. */
package R1;

import java.util.List;
import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {}

    /** The first n characters. */
    public static String B0(int n, String s) { return StringsKt.take(s, n); }

    public static CharSequence D0(CharSequence s) { return StringsKt.trim(s); }

    public static boolean h0(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    public static boolean p0(CharSequence s) { return StringsKt.isBlank(s); }

    public static List w0(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }

    public static String z0(String s, char delimiter, String missingDelimiterValue) { return StringsKt.substringAfterLast(s, delimiter, missingDelimiterValue); }
}
