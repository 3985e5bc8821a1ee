/* Stand-in: AnnotatedString (its text only). */
package text;

public class AnnotatedString {
    public final String text;

    public AnnotatedString(String text, Object spanStyles, int mask) {
        this.text = text;
    }
}
