package app.agent2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ClipboardCopyAction implements Function1 {
    public final k0.d0_2 clipboardStore;
    public final Context context;

    public ClipboardCopyAction(k0.d0_2 clipboardStore, Context context) {
        this.clipboardStore = clipboardStore;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p) {
        String t = (String) p;
        // When StringsKt.isBlank returns true, the text is dropped: no clipboard write and no toast.
        if (!StringsKt.isBlank(t)) {
            ((k0.i_2) this.clipboardStore).a(new r0.f_2(t, null, 6));
            ChatComposables.showToast(this.context, "已复制");
        }
        return Unit.INSTANCE;
    }
}
