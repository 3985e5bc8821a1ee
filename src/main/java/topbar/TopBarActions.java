package topbar;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** The actions of the files bar: reload the list, and clear the workspace (asks first). */
public final class TopBarActions implements Function3 {
    public final D.l0 counter;
    public final D.g0_2 clearing;

    public TopBarActions(D.l0 counter, D.g0_2 clearing) {
        this.counter = counter;
        this.clearing = clearing;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        D.s_2 composer = (D.s_2) composerArg;
        B.h0_2.h(new app.agent2.CounterIncrementAction(this.counter, 0), null, false, null, null,
                new L.a_2(0, new app.agent2.SessionActionLambda(1), false), composer, 0, 28);
        B.h0_2.k(new app.ui.chat.ConnectionCallbackHandler(this.clearing, 16), null, false, null, null, null, null, null, null,
                app.agent2.ChatComposables.label("清空"), composer, 0);
        return Unit.INSTANCE;
    }
}
