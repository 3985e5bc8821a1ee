/* Stand-in: RowKt under an invented name: a row is a horizontal LinearLayout, spaced and aligned as asked. */
package layout;

import android.widget.LinearLayout;

public final class RowKt {
    private RowKt() {}

    public static measure.MeasurePolicy rowMeasurePolicy(Object arrangement, P.f_2 alignment, runtime.Composer composer) {
        return new runtime.Composer.Layout(LinearLayout.HORIZONTAL, arrangement instanceof q.f_2 ? ((q.f_2) arrangement).dp : 0,
                alignment.gravity);
    }
}
