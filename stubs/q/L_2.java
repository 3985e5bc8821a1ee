/* Stand-in: PaddingValuesImpl under an obfuscated name. */
package q;

public class L_2 implements K_2 {
    public final float start, top, end, bottom;

    public L_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
