package app.agent2;

import android.content.Context;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** The actions of the file viewer's bar: copy the text, share it. */
public final class ScreenBody implements Function3 {
    public final Context context;
    public final String text;
    public final runtime.StateObject state;
    public final int kind;

    public ScreenBody(Context context, String text, runtime.StateObject state, int kind) {
        this.context = context;
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        D.s_2 composer = (D.s_2) composerArg;
        ClipboardCopyAction copy = new ClipboardCopyAction(new k0.i_2(this.context), this.context);
        B.h0_2.k(() -> copy.invoke(this.text), null, false, null, null, null, null, null, null, ChatComposables.label("复制"), composer, 0);
        B.h0_2.k(() -> {
            app.tools.SystemActions.INSTANCE.shareText(this.context, this.text);
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, ChatComposables.label("分享"), composer, 0);
        return Unit.INSTANCE;
    }
}
