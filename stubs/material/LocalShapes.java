/* Stand-in: LocalShapes. */
package material;

import runtime.ProvidableCompositionLocal;

public final class LocalShapes {
    public static final ProvidableCompositionLocal CURRENT = new ProvidableCompositionLocal(new Shapes());

    private LocalShapes() {}
}
