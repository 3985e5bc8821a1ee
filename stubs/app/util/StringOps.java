/* Stand-in: kotlin.text.StringsKt.replace under an invented name. */
package app.util;

public final class StringOps {
    private StringOps() {}

    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }
}
