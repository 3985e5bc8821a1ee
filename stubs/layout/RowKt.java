/* Stand-in: RowKt: a row is a horizontal LinearLayout, spaced and aligned as asked. */
package layout;

import android.widget.LinearLayout;
import ui.VerticalAlignment;

public final class RowKt {
    private RowKt() {}

    public static measure.MeasurePolicy rowMeasurePolicy(Object arrangement, VerticalAlignment alignment, runtime.Composer composer) {
        return new runtime.Composer.Layout(LinearLayout.HORIZONTAL, arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).dp : 0,
                alignment.gravity);
    }
}
