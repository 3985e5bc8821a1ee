/*
 * Emits two text buttons for the file viewer's bar, and both act on the text captured at
 * construction. One hands the text to a ClipboardCopyAction, and the other hands it to the system
 * share helper.
 */
package app.agent2;

import android.content.Context;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import platform.AndroidClipboardManager;
import material.ButtonKt;

/** The actions of the file viewer's bar: copy the text, share it. */
public final class FileViewerActions implements Function3 {
    public final Context context;
    public final String text;
    public final MutableState state;
    public final int kind;

    public FileViewerActions(Context context, String text, MutableState state, int kind) {
        this.context = context;
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A new clipboard wrapper and copy action are made on every pass through invoke, and the
        // copy button's lambda closes over this pass's instance.
        ClipboardCopyAction copy = new ClipboardCopyAction(new AndroidClipboardManager(this.context), this.context);
        ButtonKt.textButton(() -> copy.invoke(this.text), null, false, null, null, null, null, null, null, ChatComposables.label("复制"), composer, 0);
        ButtonKt.textButton(() -> {
            // Sharing goes straight to SystemActions with the context and text, with no clipboard
            // step.
            app.tools.SystemActions.INSTANCE.shareText(this.context, this.text);
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, ChatComposables.label("分享"), composer, 0);
        return Unit.INSTANCE;
    }
}
