/* Stand-in: FontFamily; MONOSPACE is the only family the app asks for. */
package font;

public class FontFamily {
    public static final FontFamily MONOSPACE = new FontFamily();
}
