/*
 * Handles two maintenance actions picked by kind, which the constructors set by argument order.
 * Kind 0 reads the bundled HTML manual and opens it in the view model's preview, or shows a toast
 * if the manual is missing. Kind 1 clears the build cache folder and reports how many megabytes
 * were freed.
 */
package app.agent2;

import android.content.Context;

import app.agent3.ChatViewModel;
import app.tools.MappingFunction;
import kotlin.text.Charsets;
import kotlin.Result.Failure;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.sequences.FilteringSequence;
import kotlin.io.FilesKt;
import kotlin.io.FileWalkDirection;

public final class DocsTask implements Function0 {
    public final int kind;
    public final Context context;
    public final ChatViewModel viewModel;

    public DocsTask(Context context, ChatViewModel viewModel) {
        this.kind = 1;
        this.context = context;
        this.viewModel = viewModel;
    }

    public DocsTask(ChatViewModel viewModel, Context context) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChatViewModel model = this.viewModel;
                Object result;
                try (InputStream stream = model.getApplication().getAssets().open("docs/manual.html")) {
                    // Any failure, such as a missing asset, is stored as a failure result and
                    // becomes an empty string below, so it leads to the missing-manual toast
                    // instead of an exception.
                    result = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE));
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                String manual = (String) (result instanceof Failure ? "" : result);
                if (StringsKt.isBlank(manual)) {
                    ChatComposables.showToast(this.context, "手册缺失");
                } else {
                    model.openPreview(manual, "工具手册");
                }

                return Unit.INSTANCE;
            }
            default: {
                File cacheDir = new File(this.viewModel.getApplication().getFilesDir(), "buildkit");
                String message;
                if (cacheDir.exists()) {
                    File[] entries = cacheDir.listFiles();
                    long freed = 0;
                    if (entries != null) {
                        for (File file : entries) {
                            long size = 0;
                            // Sizes are added up before deletion, because a deleted file reports a
                            // length of 0. Only the entries kept by the MappingFunction filter are
                            // counted.
                            Iterator files = new FilteringSequence(FilesKt.walk(file, FileWalkDirection.TOP_DOWN), true, new MappingFunction(9)).iterator();
                            while (files.hasNext()) {
                                size += ((File) files.next()).length();
                            }

                            // An entry's size counts as freed only if its whole tree was deleted,
                            // so a partial failure adds nothing for that entry.
                            if (FilesKt.deleteRecursively(file)) {
                                freed += size;
                            }
                        }
                    }

                    // Bytes are divided by 1024 twice, so 1572864 freed bytes is shown as 1.5.
                    message = String.format("已清理 %.1fMB 构建缓存", Double.valueOf(freed / 1024.0 / 1024));
                } else {
                    message = "没有构建缓存";
                }

                ChatComposables.showToast(this.context, message);
                return Unit.INSTANCE;
            }
        }
    }
}
