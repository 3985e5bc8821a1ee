/* Stand-in: the Material 3 Typography under an obfuscated name (fields as used). */
package B;

public class W2 {
    public final r0.y_2 g = new text.TextStyle(0, 22, false, false);
    public final r0.y_2 h = new text.TextStyle(0, 16, true, false);
    public final r0.y_2 j = new text.TextStyle(0, 16, false, false);
    public final r0.y_2 k = new text.TextStyle(0, 14, false, false);
    public final r0.y_2 l = new text.TextStyle(0, 12, false, false);
    public final r0.y_2 n = new text.TextStyle(0, 12, true, false);
    public final r0.y_2 o = new text.TextStyle(0, 11, true, false);
}
