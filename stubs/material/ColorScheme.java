/* Stand-in: the Material 3 ColorScheme (the light or dark baseline colours; the fields the app uses). */
package material;

public class ColorScheme {
    static long color(int argb) {
        return ((long) argb) << 32;
    }

    public final long primary, primaryContainer, secondary, onSecondaryContainer, tertiary, background, surface, onSurface,
            surfaceVariant, onSurfaceVariant, error, outline;

    /**
     * Compose builds a scheme from lightColorScheme or darkColorScheme with each colour settable;
     * here one flag picks one of two fixed sets.
     */
    public ColorScheme(boolean dark) {
        primary = color(dark ? 0xFFD0BCFF : 0xFF6750A4);
        primaryContainer = color(dark ? 0xFF4F378B : 0xFFEADDFF);
        secondary = color(dark ? 0xFFCCC2DC : 0xFF625B71);
        onSecondaryContainer = color(dark ? 0xFFE8DEF8 : 0xFF1D192B);
        tertiary = color(dark ? 0xFFEFB8C8 : 0xFF7D5260);
        background = color(dark ? 0xFF1C1B1F : 0xFFFFFBFE);
        surface = color(dark ? 0xFF1C1B1F : 0xFFFFFBFE);
        onSurface = color(dark ? 0xFFE6E1E5 : 0xFF1C1B1F);
        surfaceVariant = color(dark ? 0xFF49454F : 0xFFE7E0EC);
        onSurfaceVariant = color(dark ? 0xFFCAC4D0 : 0xFF49454F);
        error = color(dark ? 0xFFF2B8B5 : 0xFFB3261E);
        outline = color(dark ? 0xFF938F99 : 0xFF79747E);
    }
}
