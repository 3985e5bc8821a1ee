/* Stand-in: BoxKt: a box is a FrameLayout. */
package layout;

public final class BoxKt {
    private BoxKt() {}

    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints, runtime.Composer composer) {
        return runtime.Composer.BOX;
    }
}
