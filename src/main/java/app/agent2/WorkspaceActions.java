package app.agent2;

import android.content.Context;

import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import runtime.Composer;
import material.ButtonKt;

/**
 * The header of the file list: install the snippets, create a project from a template, read the
 * manual and clean the build cache. Each action bumps the counter so the list is read again.
 */
public final class WorkspaceActions implements Function3 {
    public final ChatViewModel viewModel;
    public final Context context;
    public final MutableIntState counter;
    public final int kind;

    public WorkspaceActions(ChatViewModel viewModel, Context context, MutableIntState counter, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String[] labels = {"安装代码片段", "Android 手机模板", "Android 手表模板", "网页模板"};
        ChatComposables.row(composer, null, () -> {
            for (int i = 0; i < labels.length; i++) {
                ButtonKt.textButton(new InstallTask(this.context, this.viewModel, this.counter, i), null, false, null, null, null, null, null, null,
                        ChatComposables.label(labels[i]), composer, 0);
            }
        });
        ChatComposables.row(composer, null, () -> {
            ButtonKt.textButton(new DocsTask(this.viewModel, this.context), null, false, null, null, null, null, null, null,
                    ChatComposables.label("工具手册"), composer, 0);
            ButtonKt.textButton(new DocsTask(this.context, this.viewModel), null, false, null, null, null, null, null, null,
                    ChatComposables.label("清理构建缓存"), composer, 0);
        });
        return Unit.INSTANCE;
    }
}
