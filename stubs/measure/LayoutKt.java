/* Stand-in: LayoutKt.materializerOf: the materializer puts the modifier on the node. */
package measure;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutKt {
    private LayoutKt() {}

    public static lambdas.ComposableBlock materializerOf(Object modifier) {
        Function3<Object, Object, Object, Object> block = (updater, composer, changed) -> {
            ((runtime.Composer) composer).applyModifier(modifier);
            return Unit.INSTANCE;
        };
        return new lambdas.ComposableBlock(0, block, false);
    }
}
