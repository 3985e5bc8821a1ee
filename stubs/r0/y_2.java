/* Stand-in: TextStyle under an obfuscated name: colour, size, weight and a monospace family are what this layer shows. */
package r0;

public class y_2 {
    public final long color;
    public final float fontSize;
    public final boolean bold;
    public final boolean monospace;

    public y_2(long color, float fontSize, boolean bold, boolean monospace) {
        this.color = color;
        this.fontSize = fontSize;
        this.bold = bold;
        this.monospace = monospace;
    }

    /** TextStyle.copy with defaults: mask bit 0 leaves the colour, bit 5 the font family (w0.p_2.c is monospace). */
    public static y_2 a(y_2 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object a, Object b, int mask) {
        return text.TextStyle.copy(style, color, fontSize, fontWeight, (font.FontSpec) fontFamily, letterSpacing, lineHeight, a, b, mask);
    }
}
