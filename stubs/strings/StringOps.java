/* Stand-in: kotlin.text.StringsKt.startsWith under an invented name. */
package strings;

public final class StringOps {
    private StringOps() {}

    public static boolean startsWith(String s, String prefix) { return kotlin.text.StringsKt.startsWith(s, prefix, false); }
}
