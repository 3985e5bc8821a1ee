/* Stand-in: ColumnKt: a column is a vertical LinearLayout. */
package layout;

public final class ColumnKt {
    private ColumnKt() {}

    public static measure.MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer) {
        return runtime.Composer.COLUMN;
    }
}
