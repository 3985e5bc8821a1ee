/* Stand-in: the Material 3 Typography (the styles the app uses). */
package material;

import text.TextStyle;

/**
 * Seven styles only; Material 3's Typography defines fifteen.
 */
public class Typography {
    public final TextStyle titleLarge = new TextStyle(0, 22, false, false);
    public final TextStyle titleMedium = new TextStyle(0, 16, true, false);
    public final TextStyle bodyLarge = new TextStyle(0, 16, false, false);
    public final TextStyle bodyMedium = new TextStyle(0, 14, false, false);
    public final TextStyle bodySmall = new TextStyle(0, 12, false, false);
    public final TextStyle labelMedium = new TextStyle(0, 12, true, false);
    public final TextStyle labelSmall = new TextStyle(0, 11, true, false);
}
