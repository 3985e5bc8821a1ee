package app.agent2;

import android.content.Context;

import java.util.Objects;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;
import app.screens.AboutScreenContent;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Settings page body. Sections appear in the order of the calls below, each as a title followed by
 * a card.
 */
public final class SettingsScreenContent2 implements Function3 {
    public final CoroutineScope chatState;
    public final Context context;
    public final AgentSettings settings;
    public final ChatViewModel session;
    public final D.g0_2 apiState, generationState, sshState, mcpState, aboutState, updateState;

    public SettingsScreenContent2(AgentSettings settings, ChatViewModel session,
            ContextScope chatState, D.g0_2 apiState,
            D.g0_2 generationState, D.g0_2 sshState,
            D.g0_2 mcpState, Context context,
            D.g0_2 aboutState, D.g0_2 updateState) {
        this.settings = settings;
        this.session = session;
        this.chatState = chatState;
        this.apiState = apiState;
        this.generationState = generationState;
        this.sshState = sshState;
        this.mcpState = mcpState;
        this.context = context;
        this.aboutState = aboutState;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        q.K_2 column = (q.K_2) paddingArg;
        D.s_2 composer = (D.s_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When bits 1–2 are clear, the column's change state is computed here: 4 if changed, 2 if
        // not.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(column) ? 4 : 2;
        }
        // Bits 1, 2 and 5 equal to 18 means nothing changed. If the composer can skip, the whole
        // body is skipped.
        if ((intValue & 19) == 18 && composer.A()) {
            composer.P();
        } else {
            P.l_2 modifierCompanion = P.l_2.b;
            P.o_2 combined = n.F0.L(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, column), n.F0.G(composer));
            // inlined column layout: group, node creation and content
            composer.V(-483455358);
            h0.G_2 measurePolicy = q.r_2.a(q.i_2.c, P.b_2.m, composer);
            composer.V(-1323940314);
            int compoundKeyHash = composer.P;
            D.s0_2 currentCompositionLocalScope = composer.n();
            j0.n_2 nodeCompanion = j0.i_2.b;
            L.a_2 content = h0.U_2.i(combined);
            if (!(composer.a_4 instanceof D.e_2)) {
                D.d_2.F();
                throw null;
            }
            composer.Y();
            if (composer.O_3) {
                composer.m(nodeCompanion);
            } else {
                composer.h0();
            }
            D.d_2.R(composer, j0.i_2.e, measurePolicy);
            D.d_2.R(composer, j0.i_2.d, currentCompositionLocalScope);
            j0.h_2 setterKey = j0.i_2.f;
            // The compound key hash is written only when inserting or when the stored value
            // differs from it.
            if (composer.O_3 || !Objects.equals(composer.K(), Integer.valueOf(compoundKeyHash))) {
                D.n_2.r(compoundKeyHash, composer, compoundKeyHash, setterKey);
            }
            D.n_2.s(0, content, new D.L0_2(composer), composer, 2058660585);
            // Every section and card call must keep its position. Reordering changes both the
            // on-screen order and the group structure the composer expects.
            ChatComposables.SettingsSection("权限模式", "决定 her 调工具时需要多少确认", null, composer, 54, 4);
            // SettingsSectionBody's last argument picks which body renders: 0 for permission mode,
            // 1 for appearance, 2 for generation, 3 for the SSH defaults.
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(-1671355083, new SettingsSectionBody(this.settings, this.session, 0), composer), composer, 3072);
            ChatComposables.SettingsSection("外观", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(-1459682402, new SettingsSectionBody(this.settings, this.session, 1), composer), composer, 3072);
            ChatComposables.SettingsSection("API 供应商", "任何 OpenAI 兼容端点，密钥只存本机", null, composer, 54, 4);
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(794609789, new ModelPanel(this.settings, this.session, (ContextScope) this.chatState, this.apiState, this.generationState, this.sshState, this.mcpState), composer), composer, 3072);
            ChatComposables.SettingsSection("生成参数", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(-1246065316, new SettingsSectionBody(this.settings, this.session, 2), composer), composer, 3072);
            ChatComposables.SettingsSection("Agent", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(1008226875, new ChatScreenContent(this.settings, this.session, this.context, 1), composer), composer, 3072);
            ChatComposables.SettingsSection("SSH 默认主机", "ssh_exec / ssh_upload / android_build 没传主机时用这里", null, composer, 54, 4);
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(-1032448230, new SettingsSectionBody(this.settings, this.session, 3), composer), composer, 3072);
            ChatComposables.SettingsSection("MCP 服务器", "接入外部 MCP（JSON-RPC over HTTP），工具会自动出现在可用列表里", null, composer, 54, 4);
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(1221843961, new SettingsContentLambda(this.settings, this.session, this.aboutState, (ContextScope) this.chatState, this.context, this.updateState), composer), composer, 3072);
            ChatComposables.SettingsSection("关于", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, L.b_2.c(-818831144, new AboutScreenContent(2, this.session, this.context), composer), composer, 3072);
            // Must come after the last card so it stays at the bottom of the column.
            n.F0.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 28));
            l.A_2.n(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
