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

    public ValueEncoder(JSONObject jSONObject, int n) {
        this.kind = n;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            String string = (String)object;
            // Cases 0 and 1 build a URL-encoded key=value pair; the default quotes the value for CSV
            switch (this.kind) {
                case 0: {
                    // optString gives "" for a missing key, so the pair becomes "key=". Example:
                    // key "a b" with value "x&y" encodes to "a+b=x%26y".
                    return URLEncoder.encode(string, "UTF-8") + "=" + URLEncoder.encode(this.json.optString(string), "UTF-8");
                }
                case 1: {
                    return URLEncoder.encode(string, "UTF-8") + "=" + URLEncoder.encode(this.json.optString(string), "UTF-8");
                }
                default: {
                    Intrinsics.checkNotNullParameter(string, "c");
                    // A missing key yields an empty field. An explicit JSON null prints as "null".
                    Object value = this.json.opt(string);
                    String string2;
                    if (value == null || (string2 = value.toString()) == null) {
                        string2 = "";
                    }
                    if (!StringsKt.contains(string2, ",", false) && !StringsKt.contains(string2, "\"", false)) {
                        return string2;
                    }
                    // Example: say "hi", ok becomes "say ""hi"", ok": the quotes are doubled, then
                    // the whole value is wrapped.
                    string2 = StringsKt.replace(string2, "\"", "\"\"", false);
                    return "\"" + string2 + "\"";
                }
            }
        }
        catch (Throwable throwable) {
            // URLEncoder declares a checked exception, which is rethrown unwrapped so callers see
            // the original type.
            throw ValueEncoder.sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
