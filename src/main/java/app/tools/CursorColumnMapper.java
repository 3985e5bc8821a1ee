package app.tools;

import android.database.Cursor;




import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Maps a column index to the current row's value, so the cursor must already be positioned on a
 * row. SQL NULL becomes an empty string.
 */
public final class CursorColumnMapper
implements Function1 {
    public final int kind;
    public final Cursor cursor;

    public CursorColumnMapper(Cursor cursor, int n) {
        this.kind = n;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object object) {
        int n = (Integer)object;
        switch (this.kind) {
            default: {
                // Column value quoted for CSV when it holds a comma or a quote
                String string = this.cursor.getString(n);
                string = string == null ? "" : string;
                if (!StringsKt.contains(string, ",", false) && !StringsKt.contains(string, "\"", false)) return string;
                // Example: a"b,c becomes "a""b,c".
                string = StringsKt.replace(string, "\"", "\"\"", false);
                string = "\"" + string + "\"";
                return string;
            }
            case 0: 
        }
        String string = this.cursor.getString(n);
        return string == null ? "" : string;
    }
}
