/*
 * Composable content for the about card. It draws the shared about header, then three icon rows in
 * a fixed order: export the APK, share it, and open the tool manual. Each row gets its own click
 * handler object, built anew on every composition.
 */
package app.screens;

import android.content.Context;

import app.agent2.ChatComposables;
import app.agent2.DeviceActionHandler;
import app.agent2.DocsTask;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import app.ui.chat.BottomBar;

/** The about card: the app's name and version, export or share its APK, and the tool manual. */
public final class AboutCard implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final Context context;

    public AboutCard(int kind, ChatViewModel viewModel, Context context) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        BottomBar.aboutHeader.invoke(composer, 0);
        // The export and share rows use the same handler class with this context and differ only
        // by kind, 0 for export and 1 for share.
        ChatComposables.iconLabelRow("导出 APK", "保存到 Download/Her", false, new icons.ImageVector("Filled.FileDownload"),
                new DeviceActionHandler(this.context, 0), composer, 0);
        ChatComposables.iconLabelRow("分享 APK", "发给别人安装", false, new icons.ImageVector("Filled.Share"),
                new DeviceActionHandler(this.context, 1), composer, 0);
        // The manual row's handler needs the view model as well as the context.
        ChatComposables.iconLabelRow("工具手册", "her 能用的工具", false, new icons.ImageVector("Filled.Description"),
                new DocsTask(this.viewModel, this.context), composer, 0);
        return Unit.INSTANCE;
    }
}
