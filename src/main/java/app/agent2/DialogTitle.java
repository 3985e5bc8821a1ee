package app.agent2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import material.TextKt;

/**
 * Kind 0 shows the MCP server dialog title, and any other value shows the provider title. isNew
 * picks add or edit wording.
 */
public final class DialogTitle implements Function2 {
    public final int kind;
    public final boolean isNew;

    public DialogTitle(int kind, boolean isNew) {
        this.kind = kind;
        this.isNew = isNew;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // The title is emitted unless the low two bits of changedArg equal 2 and
                // composer.isSkipping() is true.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    TextKt.text(this.isNew ? "添加 MCP 服务器" : "编辑 MCP 服务器", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    TextKt.text(this.isNew ? "添加供应商" : "编辑供应商", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
