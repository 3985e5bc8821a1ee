/* Stand-in: kotlin.text.StringsKt under an obfuscated name, in its callers' parameter order. Hands on to the real StringsKt. */
package R1;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {}

    public static String c0(int n, CharSequence s) { return StringsKt.repeat(s, n); }

    public static boolean e0(String s, String prefix) { return StringsKt.startsWith(s, prefix, false); }

    public static Integer f0(String s) { return StringsKt.toIntOrNull(s); }
}
