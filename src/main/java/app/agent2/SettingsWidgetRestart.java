package app.agent2;

import app.agent.McpServer;
import app.agent.ProviderConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import icons.ImageVector;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * kind 0 draws mcpServerDialog, 1 draws providerDialog, and 2 draws iconLabelRow. The second
 * constructor always sets kind 2.
 */
public final class SettingsWidgetRestart implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Function0 onConfirm;
    /**
     * Holds a Function1 for kinds 0 and 1, and an ImageVector for kind 2.
     */
    public final Object callback;
    /**
     * Holds a Function0 for kinds 0 and 1, and a String for kind 2. A mismatch fails at the cast
     * in invoke.
     */
    public final Object title;
    public final int flags;

    public SettingsWidgetRestart(Object subject, boolean flag, Function0 onConfirm, Function1 callback, Function0 title, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.onConfirm = onConfirm;
        this.callback = callback;
        this.title = title;
        this.flags = flags;
    }

    public SettingsWidgetRestart(String subject, String title, boolean flag, ImageVector callback, Function0 onConfirm, int flags) {
        this.kind = 2;
        this.subject = subject;
        this.title = title;
        this.flag = flag;
        this.callback = callback;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The lowest bit of flags is forced on before updateChangedFlags, for example 4 becomes
                    // 5. The value of changedArg is unboxed and then ignored.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ChatComposables.mcpServerDialog((McpServer) this.subject, this.flag, this.onConfirm, (Function1) this.callback, (Function0) this.title, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ChatComposables.providerDialog((ProviderConfig) this.subject, this.flag, this.onConfirm, (Function1) this.callback, (Function0) this.title, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ChatComposables.iconLabelRow((String) this.subject, (String) this.title, this.flag, (ImageVector) this.callback, this.onConfirm, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
