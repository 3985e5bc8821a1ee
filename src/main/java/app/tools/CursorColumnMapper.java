/*
 * Reads one column of a Cursor's current row as text, with the column index as the function
 * argument. Kind 0 returns the raw text. Every other kind makes the text CSV-ready.
 */
package app.tools;

import android.database.Cursor;




import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CursorColumnMapper
implements Function1 {
    /**
     * 0 returns plain text; any other value selects CSV quoting.
     */
    public final int kind;
    public final Cursor cursor;

    public CursorColumnMapper(Cursor cursor, int kind) {
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object columnArg) {
        // The argument must be an Integer column index; the cursor must already be positioned on a
        // row.
        int column = (Integer)columnArg;
        switch (this.kind) {
            default: {
                // Column value quoted for CSV when it holds a comma or a quote
                String value = this.cursor.getString(column);
                value = value == null ? "" : value;
                if (!StringsKt.contains(value, ",", false) && !StringsKt.contains(value, "\"", false)) return value;
                // Inner quotes are doubled before the value is wrapped, so a"b,c becomes "a""b,c".
                value = StringsKt.replace(value, "\"", "\"\"", false);
                value = "\"" + value + "\"";
                return value;
            }
            case 0: 
        }
        // A SQL NULL reads as null and is returned as an empty string.
        String value = this.cursor.getString(column);
        return value == null ? "" : value;
    }
}
