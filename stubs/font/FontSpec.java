/* Stand-in: FontFamily under an invented name; DEFAULT is the monospace family. */
package font;

public class FontSpec extends w0.p_2 {
    public static final FontSpec DEFAULT = new FontSpec();
}
