package app.agent2;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;

/** Kind 0 the permission mode, 1 the appearance, 2 the generation parameters, 3 the SSH defaults. */
public final class SettingsSectionBody implements Function2 {
    public final AgentSettings settings;
    public final ChatViewModel viewModel;
    public final int kind;

    public SettingsSectionBody(AgentSettings settings, ChatViewModel viewModel, int kind) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    private SettingsUpdateAction update(int kind) {
        return new SettingsUpdateAction(this.settings, this.viewModel, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                String[] modes = {"full", "ask", "review"};
                String[] labels = {"完全访问", "每次询问", "安全审查"};
                ChatComposables.row(composer, null, () -> {
                    for (int i = 0; i < modes.length; i++) {
                        String mode = modes[i];
                        ChatComposables.choice(composer, labels[i], mode.equals(settings.getPermissionMode()), () -> {
                            settings.setPermissionMode(mode);
                            this.viewModel.saveConfig();
                        });
                    }
                });
                ChatComposables.text(composer, "完全访问：直接执行；每次询问：每个工具都要确认；安全审查：只有高风险工具要确认",
                        ChatComposables.typography(composer).labelSmall, ChatComposables.colors(composer).onSurfaceVariant);
                break;
            }
            case 1:
                ChatComposables.selectionField("主题", Arrays.asList("system", "light", "dark"), (String) settings.themeMode.getValue(), update(6), composer, 0);
                break;
            case 2:
                ChatComposables.selectionField("思考强度", Arrays.asList("off", "low", "medium", "high"), (String) settings.reasoning.getValue(),
                        update(0), composer, 0);
                ChatComposables.SettingSlider("温度", ((Double) settings.temperature.getValue()).floatValue(), kotlin.ranges.RangesKt.rangeTo(0f, 2f),
                        String.valueOf(settings.temperature.getValue()), update(1), composer, 0);
                ChatComposables.SettingSlider("Top-p", ((Double) settings.topP.getValue()).floatValue(), kotlin.ranges.RangesKt.rangeTo(0f, 1f),
                        String.valueOf(settings.topP.getValue()), update(2), composer, 0);
                ChatComposables.labeledTextField("最大输出 tokens", String.valueOf(settings.maxTokens.getValue()), update(3), "4096",
                        false, false, false, false, 0, null, composer, 0, 0);
                ChatComposables.SettingSwitch("流式输出", "边生成边显示", (Boolean) settings.stream.getValue(), update(4), composer, 0);
                break;
            default:
                ChatComposables.labeledTextField("主机", (String) settings.sshHost.getValue(), update(7), "192.168.1.10", false, false, false, false, 0, null, composer, 0, 0);
                ChatComposables.labeledTextField("端口", String.valueOf(settings.sshPort.getValue()), update(8), "22", false, false, false, false, 0, null, composer, 0, 0);
                ChatComposables.labeledTextField("用户", (String) settings.sshUser.getValue(), update(9), "root", false, false, false, false, 0, null, composer, 0, 0);
                ChatComposables.selectionField("认证方式", Arrays.asList("password", "key"), (String) settings.sshAuth.getValue(), update(10), composer, 0);
                ChatComposables.labeledTextField("密码", (String) settings.sshPassword.getValue(), update(11), "", true, false, false, false, 0, null, composer, 0, 0);
                ChatComposables.labeledTextField("私钥（PEM）", (String) settings.sshPrivateKey.getValue(), update(12), "-----BEGIN OPENSSH PRIVATE KEY-----",
                        false, false, false, false, 4, null, composer, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
