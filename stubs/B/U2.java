/* Stand-in: the Material 3 Text under an obfuscated name; drawn by runtime.Widgets. */
package B;

public final class U2 {
    private U2() {}

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, r0.y_2 style, D.s_2 composer,
            int changed, int changed1, int defaults) {
        runtime.Widgets.text(composer, text, modifier, color, overflow, maxLines, style);
    }
}
