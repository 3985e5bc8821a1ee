/* Stand-in: TextStyle under an invented name. */
package text;

public class TextStyle extends r0.y_2 {
    public TextStyle(long color, float fontSize, boolean bold, boolean monospace) {
        super(color, fontSize, bold, monospace);
    }

    /** TextStyle.copy with defaults: mask bit 0 leaves the colour, bit 5 the font family. */
    public static TextStyle copy(r0.y_2 style, long color, long fontSize, Object fontWeight, font.FontSpec fontFamily,
            long letterSpacing, long lineHeight, Object a, Object b, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, style.fontSize, style.bold,
                (mask & 32) != 0 ? style.monospace : fontFamily == font.FontSpec.DEFAULT);
    }
}
