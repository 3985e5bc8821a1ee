/*
 * Turns a key of a JSONObject into text built from that key's value. Kinds 0 and 1 give a
 * form-encoded key=value pair; any other kind gives a CSV cell. Any throwable raised inside is
 * rethrown unchanged through sneakyThrow.
 */
package app.tools;

import java.net.URLEncoder;

import org.json.JSONObject;





import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ValueEncoder
implements Function1 {
    public final int kind;
    public final JSONObject json;

    public ValueEncoder(JSONObject json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke(Object keyArg) {
        try {
            String key = (String)keyArg;
            // Cases 0 and 1 build a URL-encoded key=value pair; the default quotes the value for CSV
            switch (this.kind) {
                case 0: {
                    // A missing key gives an empty value, as in key=, and a space encodes as a
                    // plus sign.
                    return URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(this.json.optString(key), "UTF-8");
                }
                case 1: {
                    return URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(this.json.optString(key), "UTF-8");
                }
                default: {
                    // The CSV branch rejects a null key with a NullPointerException.
                    Intrinsics.checkNotNullParameter(key, "c");
                    Object value = this.json.opt(key);
                    String text;
                    // A missing key reads as null and becomes an empty cell.
                    if (value == null || (text = value.toString()) == null) {
                        text = "";
                    }
                    // Only commas and double quotes trigger quoting. The value a,"b" has its
                    // quotes doubled and is wrapped in quotes, giving "a,""b""".
                    if (!StringsKt.contains(text, ",", false) && !StringsKt.contains(text, "\"", false)) {
                        return text;
                    }
                    text = StringsKt.replace(text, "\"", "\"\"", false);
                    return "\"" + text + "\"";
                }
            }
        }
        catch (Throwable throwable) {
            throw ValueEncoder.sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
