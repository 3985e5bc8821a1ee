/*
 * Runs one file action for a UI callback: it clears a state flag, acts on the given file, then
 * hands a result string to the callback and returns Unit. The kind chosen at construction selects
 * installing the file as an APK, copying its bytes into Downloads under the same name, or opening
 * a share sheet. Every branch clears the flag before acting, so the flag is already false while
 * the action runs and when the callback receives its string.
 */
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

public final class FileActionTask implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Context context;
    public final File file;
    public final MutableState state;

    public FileActionTask(Function1 callback, Context context, File file, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
        this.file = file;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String result;
        switch (this.kind) {
            case 0:
                ChatComposables.setStateFlag(this.state, false);
                result = SystemActions.installApk(this.context, this.file);
                this.callback.invoke(result);
                return Unit.INSTANCE;
            case 1:
                ChatComposables.setStateFlag(this.state, false);
                File file = this.file;
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The whole file is loaded into memory before saving, so a large file needs a byte
                // array of its full size.
                byte[] bytes = FilesKt.readBytes(file);
                result = Storage.saveToDownloads(this.context, name, bytes);
                this.callback.invoke(result);
                return Unit.INSTANCE;
            default:
                ChatComposables.setStateFlag(this.state, false);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "ctx");
                File sharedFile = this.file;
                Intrinsics.checkNotNullParameter(sharedFile, "f");
                String sharedName = sharedFile.getName();
                Intrinsics.checkNotNullExpressionValue(sharedName, "getName(...)");
                // The MIME type comes from the file name alone, not its contents, and the callback
                // then gets a fixed message rather than anything from shareFile.
                FileSharing.shareFile(context, sharedFile, Storage.mimeTypeFor(sharedName));
                result = "已打开分享面板";
                this.callback.invoke(result);
                return Unit.INSTANCE;
        }
    }
}
