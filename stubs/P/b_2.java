/* Stand-in: Alignment.Companion under an obfuscated name. */
package P;

import android.view.Gravity;

public final class b_2 {
    public static final Object b = ui.Alignment.BOX_CONTENT;
    public static final f_2 j = new ui.VerticalAlignment(Gravity.TOP);
    public static final f_2 k = ui.Alignment.ROW_VERTICAL;
    public static final f_2 l = new ui.VerticalAlignment(Gravity.BOTTOM);
    public static final e_2 m = ui.Alignment.COLUMN_HORIZONTAL;

    private b_2() {}
}
