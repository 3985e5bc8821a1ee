/* Stand-in: TextStyle: colour, size, weight and a monospace family are what this layer shows. */
package text;

import font.FontFamily;

public class TextStyle {
    public final long color;
    public final float fontSize;
    public final boolean bold;
    public final boolean monospace;

    public TextStyle(long color, float fontSize, boolean bold, boolean monospace) {
        this.color = color;
        this.fontSize = fontSize;
        this.bold = bold;
        this.monospace = monospace;
    }

    /** TextStyle.copy with defaults: mask bit 0 leaves the colour, bit 5 the font family. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object a, Object b, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, style.fontSize, style.bold,
                (mask & 32) != 0 ? style.monospace : fontFamily == FontFamily.MONOSPACE);
    }
}
