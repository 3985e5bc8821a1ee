package app.agent2;

import android.content.Context;

import java.io.File;

/**
 * The menu of one file: install (an APK), save to Downloads, share, view and delete. Each item
 * closes the menu first.
 */
public final class FileMenuItems implements I1.f_2 {
    public final String extension;
    public final I1.c_2 onMessage;
    public final Context context;
    public final File file;
    public final I1.c_2 onOpenFile;
    public final I1.a_2 onChanged;
    public final D.g0_2 expanded;

    public FileMenuItems(String extension, I1.c_2 onMessage, Context context, File file, I1.c_2 onOpenFile, I1.a_2 onChanged,
            D.g0_2 expanded) {
        this.extension = extension;
        this.onMessage = onMessage;
        this.context = context;
        this.file = file;
        this.onOpenFile = onOpenFile;
        this.onChanged = onChanged;
        this.expanded = expanded;
    }

    private void item(D.s_2 composer, String label, I1.a_2 action) {
        B.h0_2.k(action, null, false, null, null, null, null, null, null, ChatComposables.label(label), composer, 0);
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changed) {
        D.s_2 composer = (D.s_2) composerArg;
        if (J1.i_2.a(this.extension, "apk")) item(composer, "安装", new FileActionTask(this.onMessage, this.context, this.file, this.expanded, 0));
        if (this.file.isFile()) {
            item(composer, "保存到下载", new FileActionTask(this.onMessage, this.context, this.file, this.expanded, 1));
            item(composer, "分享", new FileActionTask(this.onMessage, this.context, this.file, this.expanded, 2));
            item(composer, "查看", new SnippetActionLambda(this.onOpenFile, this.file, this.expanded, 1));
        }
        item(composer, "删除", new SnippetActionLambda(this.file, this.onChanged, this.expanded, 2));
        return w1.k_2.a;
    }
}
