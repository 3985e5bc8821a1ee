/* Stand-in: LocalColorScheme (the light scheme unless MainActivity provides another). */
package material;

import runtime.ProvidableCompositionLocal;

public final class LocalColorScheme {
    public static final ProvidableCompositionLocal CURRENT = new ProvidableCompositionLocal(new ColorScheme(false));

    private LocalColorScheme() {}
}
