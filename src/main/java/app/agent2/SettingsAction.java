package app.agent2;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;

/** Saves the settings (the button under the system prompt). */
public final class SettingsAction implements I1.a_2 {
    public final AgentSettings settings;
    public final ChatViewModel viewModel;
    public final int kind;

    public SettingsAction(AgentSettings settings, ChatViewModel viewModel, int kind) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.viewModel.saveConfig();
        return w1.k_2.a;
    }
}
