package app.agent2;

import android.content.Context;

import app.tools.SystemActions;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click action that passes the result of SystemActions.installApk for the file to onResult. Both
 * kinds are identical, and exceptions from the install call are not caught here.
 */
public final class PreviewLoadAction implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final Context context;
    public final File file;

    public PreviewLoadAction(Function1 onResult, Context context, File file, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onResult.invoke(SystemActions.installApk(this.context, this.file));
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(SystemActions.installApk(this.context, this.file));
                return Unit.INSTANCE;
        }
    }
}
