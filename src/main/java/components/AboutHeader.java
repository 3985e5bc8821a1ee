package components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.agent2.Panes;

/** The header of the about card: the app's name and version (Panes.aboutHeader). */
public final class AboutHeader implements Function2 {
    public final int kind;

    public AboutHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Panes.aboutHeader(24, (runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
