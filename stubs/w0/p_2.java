/* Stand-in: FontFamily under an obfuscated name; c is the monospace family. */
package w0;

public class p_2 {
    public static final p_2 c = font.FontSpec.DEFAULT;
}
