package app.agent2;

import android.content.Context;

import java.io.File;

import app.tools.SystemActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import androidx.compose.runtime.MutableState;
import app.common.Storage;
import app.common.FileSharing;

/**
 * Runs one file action, chosen by kind, and passes the resulting message string to callback. Kind
 * 0 installs, 1 saves to downloads, and any other value shares.
 */
public final class FileActionTask implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Context context;
    public final File file;
    public final MutableState state;

    public FileActionTask(Function1 function1, Context context, File file, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.context = context;
        this.file = file;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        String result;
        switch (this.kind) {
            case 0:
                // Every branch clears the expanded state first, so it is already false even if the
                // action that follows throws.
                ChatComposables.setStateFlag(this.state, false);
                Context context = this.context;
                File file = this.file;
                result = SystemActions.installApk(context, file);
                this.callback.invoke(result);
                return Unit.INSTANCE;
            case 1:
                ChatComposables.setStateFlag(this.state, false);
                File file2 = this.file;
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                byte[] bytes = FilesKt.readBytes(file2);
                // The byte array obtained for the file is handed over in one piece, under the
                // file's own name.
                result = Storage.saveToDownloads(this.context, name, bytes);
                this.callback.invoke(result);
                return Unit.INSTANCE;
            default:
                ChatComposables.setStateFlag(this.state, false);
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                File file3 = this.file;
                Intrinsics.checkNotNullParameter(file3, "f");
                String name2 = file3.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                FileSharing.shareFile(context2, file3, Storage.mimeTypeFor(name2));
                // Sharing reports a fixed message rather than a result from shareFile.
                result = "已打开分享面板";
                this.callback.invoke(result);
                return Unit.INSTANCE;
        }
    }
}
