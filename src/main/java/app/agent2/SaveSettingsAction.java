/*
 * A no-argument callback that persists the configuration through the view model and returns Unit.
 */
package app.agent2;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Saves the settings (the button under the system prompt). */
public final class SaveSettingsAction implements Function0 {
    public final AgentSettings settings;
    public final ChatViewModel viewModel;
    public final int kind;

    public SaveSettingsAction(AgentSettings settings, ChatViewModel viewModel, int kind) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // invoke makes this single call, and what gets written is decided by saveConfig.
        this.viewModel.saveConfig();
        return Unit.INSTANCE;
    }
}
