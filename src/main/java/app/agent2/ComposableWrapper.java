package app.agent2;

import runtime.ComposeNodeKt;
import runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block for FileUtils.screenSection. The incoming flags are ignored, and the stored flags
 * are passed on with bit 0 set.
 */
public final class ComposableWrapper implements Function2 {
    public final int argument;
    public final int changedFlags;

    public ComposableWrapper(int i, int i2) {
        this.argument = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FileUtils.screenSection(this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
