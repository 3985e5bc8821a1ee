/* Stand-in: Alignment (Alignment.Companion): the alignments the app uses. */
package ui;

import android.view.Gravity;

public final class Alignment {
    /**
     * Unlike Compose's TopStart alignment, this one carries no gravity.
     */
    public static final Object TOP_START = new Object();
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(Gravity.BOTTOM);
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);

    private Alignment() {}
}
