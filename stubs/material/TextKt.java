/* Stand-in: the Material 3 Text */
package material;

public final class TextKt {
    private TextKt() {}

    public static void text(String value, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, text.TextStyle style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // Drops fontSize, fontWeight, textAlign, softWrap and minLines; Material 3 applies them.
        runtime.Widgets.text(composer, value, modifier, color, overflow, maxLines, style);
    }
}
