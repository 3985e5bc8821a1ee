/* Stand-in: AnnotatedString under an obfuscated name. */
package r0;

public class f_2 {
    public final String text;

    public f_2(String text, Object spanStyles, int mask) {
        this.text = text;
    }
}
