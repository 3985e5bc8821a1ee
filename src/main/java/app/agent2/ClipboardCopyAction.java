/*
 * Copies a non-blank string passed to invoke into the clipboard and confirms with a short toast
 * through ChatComposables, always returning Unit.
 */
package app.agent2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;
import platform.ClipboardManager;
import platform.AndroidClipboardManager;
import text.AnnotatedString;

public final class ClipboardCopyAction implements Function1 {
    public final ClipboardManager clipboardStore;
    public final Context context;

    public ClipboardCopyAction(ClipboardManager clipboardStore, Context context) {
        this.clipboardStore = clipboardStore;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a String fails this cast with ClassCastException; the later cast
        // needs clipboardStore to be an AndroidClipboardManager at runtime.
        String text = (String) value;
        // When StringsKt.isBlank returns true, the text is dropped: no clipboard write and no toast.
        if (!StringsKt.isBlank(text)) {
            ((AndroidClipboardManager) this.clipboardStore).setText(new AnnotatedString(text, null, 6));
            ChatComposables.showToast(this.context, "已复制");
        }
        return Unit.INSTANCE;
    }
}
