package components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The header of the about card: the app's name and version (FileUtils.screenSection). */
public final class HeaderFactory implements Function2 {
    public final int kind;

    public HeaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        app.agent2.FileUtils.screenSection(24, (runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
