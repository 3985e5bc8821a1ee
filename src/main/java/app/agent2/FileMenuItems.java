/*
 * Builds the body of a per-file dropdown. invoke emits text buttons in a fixed order through the
 * item helper. Each button is wired to a FileActionTask or SnippetActionLambda that receives the
 * file, the shared expanded state and a number that picks its action. Which buttons appear is
 * decided on every composition, from the extension field and from the file's current state on
 * disk.
 */
package app.agent2;

import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import material.ButtonKt;

/**
 * The menu of one file: install (an APK), save to Downloads, share, view and delete. Each item
 * closes the menu first.
 */
public final class FileMenuItems implements Function3 {
    /**
     * Compared with "apk" by exact equality, so a differently cased extension or a null gets no
     * install entry.
     */
    public final String extension;
    public final Function1 onMessage;
    public final Context context;
    public final File file;
    public final Function1 onOpenFile;
    public final Function0 onChanged;
    public final MutableState expanded;

    public FileMenuItems(String extension, Function1 onMessage, Context context, File file, Function1 onOpenFile, Function0 onChanged,
            MutableState expanded) {
        this.extension = extension;
        this.onMessage = onMessage;
        this.context = context;
        this.file = file;
        this.onOpenFile = onOpenFile;
        this.onChanged = onChanged;
        this.expanded = expanded;
    }

    /**
     * Every entry goes through this helper, so all entries share the same text-button defaults and
     * differ only in label and click action.
     */
    private void item(Composer composer, String label, Function0 action) {
        ButtonKt.textButton(action, null, false, null, null, null, null, null, null, ChatComposables.label(label), composer, 0);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (Intrinsics.areEqual(this.extension, "apk")) item(composer, "安装", new FileActionTask(this.onMessage, this.context, this.file, this.expanded, 0));
        // Checked at draw time: for a directory or a path that no longer exists, this block adds
        // nothing.
        if (this.file.isFile()) {
            item(composer, "保存到下载", new FileActionTask(this.onMessage, this.context, this.file, this.expanded, 1));
            item(composer, "分享", new FileActionTask(this.onMessage, this.context, this.file, this.expanded, 2));
            item(composer, "查看", new SnippetActionLambda(this.onOpenFile, this.file, this.expanded, 1));
        }
        item(composer, "删除", new SnippetActionLambda(this.file, this.onChanged, this.expanded, 2));
        return Unit.INSTANCE;
    }
}
