/* Stand-in: LocalTypography. */
package material;

import runtime.ProvidableCompositionLocal;

public final class LocalTypography {
    public static final ProvidableCompositionLocal CURRENT = new ProvidableCompositionLocal(new Typography());

    private LocalTypography() {}
}
