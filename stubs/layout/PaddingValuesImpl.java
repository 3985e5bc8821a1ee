/* Stand-in: PaddingValuesImpl. */
package layout;

/**
 * Holds plain floats, not Compose's Dp values, and has no calculate methods.
 */
public class PaddingValuesImpl implements PaddingValues {
    public final float start, top, end, bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
