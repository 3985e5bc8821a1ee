/* Stand-in: Alignment under an invented name. */
package ui;

import android.view.Gravity;

public final class Alignment {
    public static final P.e_2 COLUMN_HORIZONTAL = new P.e_2(Gravity.START);
    public static final VerticalAlignment ROW_VERTICAL = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final Object BOX_CONTENT = new Object();

    private Alignment() {}
}
