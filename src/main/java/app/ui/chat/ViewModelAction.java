/*
 * Wraps a ChatViewModel call as a no-argument callback chosen by kind, for the buttons, back
 * handlers and close actions in ScreenContent. Several kinds share an action: 0 and 1 clear
 * previewHtml, 6 and 7 reject the pending approval, 8 and 9 start a new chat, and any kind above 9
 * or below 0 saves the config. Every kind returns Unit.INSTANCE.
 */
package app.ui.chat;

import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final ChatViewModel viewModel;

    public ViewModelAction(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setPreviewHtml(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setPreviewHtml(null);
                return Unit.INSTANCE;
            case 2:
                {
                    ChatViewModel viewModel = this.viewModel;
                    String url = viewModel.getPreviewUrl();
                    // A null preview URL changes nothing; otherwise the page label becomes
                    // previewTitle and the URL is stored as previewHtml, which makes ScreenContent
                    // kind 1 show the preview pane.
                    if (url != null) {
                        viewModel.setPreviewTitle(viewModel.getPageLabel());
                        viewModel.setPreviewHtml(url);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                this.viewModel.setPreviewUrl(null);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.resolveApproval(true);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.cancelRun();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.resolveApproval(false);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.resolveApproval(false);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.newChat();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.newChat();
                return Unit.INSTANCE;
            default:
                this.viewModel.saveConfig();
                return Unit.INSTANCE;
        }
    }
}
