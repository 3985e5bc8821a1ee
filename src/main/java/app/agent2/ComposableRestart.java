package app.agent2;

import app.agent3.ChatViewModel;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Kind 0 draws chatScreen, 1 draws selectionField, and 2 draws fileRow. Slot contents differ per
 * kind, and the second constructor always sets kind 2.
 */
public final class ComposableRestart implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object payload;
    public final Object title;
    public final Object callback;
    public final int flags;

    public ComposableRestart(Object subject, Object payload, Object title, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
        this.title = title;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * The File goes into callback and the Function0 into payload, which is the reverse of how the
     * first constructor types those slots.
     */
    public ComposableRestart(String subject, String title, File callback, Function0 payload, int flags) {
        this.kind = 2;
        this.subject = subject;
        this.title = title;
        this.callback = callback;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The lowest bit of flags is forced on before updateChangedFlags, so for example 6
                    // becomes 7 while 7 stays 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ChatComposables.chatScreen((ChatViewModel) this.subject, (Function0) this.payload, (Function0) this.title, (Function1) this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ChatComposables.selectionField((String) this.subject, (List) this.payload, (String) this.title, (Function1) this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ChatComposables.fileRow((String) this.subject, (String) this.title, (File) this.callback, (Function0) this.payload, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
