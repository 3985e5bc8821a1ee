package app.agent2;

import android.content.Context;

import java.util.Objects;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.internal.ContextScope;
import androidx.compose.runtime.MutableState;
import layout.PaddingValues;
import runtime.Composer;
import ui.ViewModifier;
import ui.ModifierCompanion;
import ui.Modifier;
import layout.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import measure.MeasurePolicy;
import layout.ColumnKt;
import layout.Arrangement;
import ui.Alignment;
import runtime.CompositionLocalMap;
import node.NodeFactory;
import node.ComposeUiNodeSetters;
import lambdas.ComposableBlock;
import measure.LayoutKt;
import runtime.Applier;
import runtime.ComposeNodeKt;
import node.SetterKey;
import runtime.SkippableUpdater;
import lambdas.ComposableLambdaKt;
import layout.SpacerKt;
import groups.GroupHelpers;
import app.screens.AboutCard;

/**
 * Settings page body. Sections appear in the order of the calls below, each as a title followed by
 * a card.
 */
public final class SettingsSections implements Function3 {
    public final CoroutineScope scope;
    public final Context context;
    public final AgentSettings settings;
    public final ChatViewModel viewModel;
    public final MutableState editProvider, addProvider, testing, testMessage, editMcp, addMcp;

    public SettingsSections(AgentSettings settings, ChatViewModel viewModel,
            ContextScope scope, MutableState editProvider,
            MutableState addProvider, MutableState testing,
            MutableState testMessage, Context context,
            MutableState editMcp, MutableState addMcp) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.scope = scope;
        this.editProvider = editProvider;
        this.addProvider = addProvider;
        this.testing = testing;
        this.testMessage = testMessage;
        this.context = context;
        this.editMcp = editMcp;
        this.addMcp = addMcp;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When bits 1–2 are clear, the padding's change state is computed here: 4 if changed, 2 if
        // not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Bits 1, 2 and 5 equal to 18 means nothing changed. If the composer can skip, the whole
        // body is skipped.
        if ((changed & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ViewModifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier combined = ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.FILL_MAX_SIZE, padding), ScrollKt.rememberScrollState(composer));
            // inlined column layout: group, node creation and content
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
            ComposableBlock content = LayoutKt.materializerOf(combined);
            if (!(composer.applier instanceof Applier)) {
                ComposeNodeKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, currentCompositionLocalScope);
            SetterKey setCompositeKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The compound key hash is written only when inserting or when the stored value
            // differs from it.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposeNodeKt.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeNodeKt.invokeComposable(0, content, new SkippableUpdater(composer), composer, 2058660585);
            // Every section and card call must keep its position. Reordering changes both the
            // on-screen order and the group structure the composer expects.
            ChatComposables.SettingsSection("权限模式", "决定 her 调工具时需要多少确认", null, composer, 54, 4);
            // SettingsSectionBody's last argument picks which body renders: 0 for permission mode,
            // 1 for appearance, 2 for generation, 3 for the SSH defaults.
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(-1671355083, new SettingsSectionBody(this.settings, this.viewModel, 0), composer), composer, 3072);
            ChatComposables.SettingsSection("外观", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(-1459682402, new SettingsSectionBody(this.settings, this.viewModel, 1), composer), composer, 3072);
            ChatComposables.SettingsSection("API 供应商", "任何 OpenAI 兼容端点，密钥只存本机", null, composer, 54, 4);
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(794609789, new ModelPanel(this.settings, this.viewModel, (ContextScope) this.scope, this.editProvider, this.addProvider, this.testing, this.testMessage), composer), composer, 3072);
            ChatComposables.SettingsSection("生成参数", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(-1246065316, new SettingsSectionBody(this.settings, this.viewModel, 2), composer), composer, 3072);
            ChatComposables.SettingsSection("Agent", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(1008226875, new ChatScreenContent(this.settings, this.viewModel, this.context, 1), composer), composer, 3072);
            ChatComposables.SettingsSection("SSH 默认主机", "ssh_exec / ssh_upload / android_build 没传主机时用这里", null, composer, 54, 4);
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(-1032448230, new SettingsSectionBody(this.settings, this.viewModel, 3), composer), composer, 3072);
            ChatComposables.SettingsSection("MCP 服务器", "接入外部 MCP（JSON-RPC over HTTP），工具会自动出现在可用列表里", null, composer, 54, 4);
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(1221843961, new SettingsContentLambda(this.settings, this.viewModel, this.editMcp, (ContextScope) this.scope, this.context, this.addMcp), composer), composer, 3072);
            ChatComposables.SettingsSection("关于", null, null, composer, 6, 6);
            ChatComposables.SettingsCard(null, null, 0L, ComposableLambdaKt.composableLambda(-818831144, new AboutCard(2, this.viewModel, this.context), composer), composer, 3072);
            // Must come after the last card so it stays at the bottom of the column.
            SpacerKt.spacer(composer, SizeKt.height(modifierCompanion, 28));
            GroupHelpers.endLayout(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
