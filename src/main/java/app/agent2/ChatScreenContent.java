package app.agent2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import runtime.Composer;
import ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import ui.ModifierCompanion;
import measure.MeasurePolicy;
import layout.RowKt;
import layout.Arrangement;
import ui.Alignment;
import runtime.CompositionLocalMap;
import node.ComposeUiNode;
import node.NodeFactory;
import node.ComposeUiNodeSetters;
import lambdas.ComposableBlock;
import measure.LayoutKt;
import runtime.Applier;
import runtime.ComposeNodeKt;
import node.SetterKey;
import runtime.SkippableUpdater;
import layout.RowScopeInstance;
import layout.BoxKt;
import text.TextStyle;
import material.Typography;
import material.LocalTypography;
import material.TextKt;
import material.ColorScheme;
import material.LocalColorScheme;
import graphics.SolidColor;
import androidx.compose.foundation.layout.SizeKt;
import groups.GroupHelpers;
import material.ButtonKt;
import ui.ViewModifier;
import layout.ColumnKt;
import shape.RoundedCornerShape;
import material.Shapes;
import material.LocalShapes;
import layout.SpacerKt;
import text.BasicTextFieldKt;

/**
 * One lambda class with two composable bodies. Variant 0 draws the input row: placeholder, text
 * field and send button. Any other variant draws the settings column. The three payload fields
 * change type with the variant, so a mismatched payload fails its cast at runtime with
 * ClassCastException.
 */
public final class ChatScreenContent implements Function2 {

    // Selects which of the two composable bodies this lambda renders
    public final int kind;

    /**
     * For variant 0 this is the send-button action. Otherwise it is the AgentSettings that
     * supplies every value and handler in the settings column.
     */
    public final Object first;

    /**
     * Argument order is first, second, third, then variant, which differs from the field
     * declaration order.
     */
    public ChatScreenContent(Object first, Object second, Object third, int variant) {
        this.kind = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For variant 0 this is the current input text. Otherwise it is the ChatViewModel captured by
     * every settings handler.
     */
    public final Object second;

    /**
     * For variant 0 this is the text-change callback. Otherwise it is the Context used by the
     * floating-ball switch and the open button.
     */
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is left out when the low two bits of the flags equal 2 and composer.A()
                // returns true. For example, flags 6 (binary 110) have low bits 2, while flags 7
                // have low bits 3 and always draw.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier then = PaddingKt.padding(ModifierCompanion.INSTANCE, 16, 6, 4, 6);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.BOTTOM, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // Each layout node reads its own hash right before setup. The inner box below
                    // repeats the same sequence with fresh values.
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionContextN = composer.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeCompanion = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock composableBlockMaterialize = LayoutKt.materializerOf(then);
                    // This is checked once and reused for the inner box, since both nodes go to
                    // the same composer.
                    boolean z = composer.applier instanceof Applier;
                    if (!z) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCompanion);
                    } else {
                        composer.useNode();
                    }
                    SetterKey setterKey = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeKt.set(composer, setterKey, measurePolicyA);
                    SetterKey setterKey2 = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeNodeKt.set(composer, setterKey2, compositionContextN);
                    SetterKey setterKey3 = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The hash is written only when inserting or when the stored value differs
                    // from it, not on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeNodeKt.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setterKey3);
                    }
                    ComposeNodeKt.invokeComposable(0, composableBlockMaterialize, new SkippableUpdater(composer), composer, 2058660585);
                    Modifier then2 = PaddingKt.padding(RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), 0.0f, 8, 1);
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = composer.compoundKeyHash;
                    CompositionLocalMap compositionContextN2 = composer.currentCompositionLocalScope();
                    ComposableBlock composableBlockMaterialize2 = LayoutKt.materializerOf(then2);
                    if (!z) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCompanion);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, setterKey, boxMeasurePolicy);
                    ComposeNodeKt.set(composer, setterKey2, compositionContextN2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        ComposeNodeKt.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setterKey3);
                    }
                    ComposeNodeKt.invokeComposable(0, composableBlockMaterialize2, new SkippableUpdater(composer), composer, 2058660585);
                    String str = (String) this.second;
                    // The placeholder text appears only while the input is empty. Both branches
                    // pass their own key to composer.U and then meet the single composer.r(false)
                    // after them, so any new branch must do the same.
                    if (str.length() == 0) {
                        composer.startGroup(1071594843);
                        TextStyle textStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).bodyMedium;
                        TextKt.text("问点什么，或者丢个任务给 her…", null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    } else {
                        composer.startGroup(1022200683);
                    }
                    composer.endGroup(false);
                    TextStyle textStyle2 = ((Typography) composer.consume(LocalTypography.CURRENT)).bodyLarge;
                    ColorScheme appColors22 = (ColorScheme) composer.consume(LocalColorScheme.CURRENT);
                    // Copies the base style with only the color swapped for appColors22.q.
                    TextStyle textStyle3 = TextStyle.copy(textStyle2, appColors22.onSurface, 0L, null, null, 0L, 0L, null, null, 16777214);
                    SolidColor cursorBrush = new SolidColor(appColors22.primary);
                    FillElement fillElement = SizeKt.FILL_MAX_WIDTH;
                    BasicTextFieldKt.basicTextField(str, (Function1) this.third, fillElement, false, false, textStyle3, null, null, false, 6, 0, null, null, null, cursorBrush, null, composer, 805306752, 0, 48600);
                    GroupHelpers.endLayout(composer, false, true, false, false);
                    // The send button gets a fixed size of 36.
                    Modifier it = SizeKt.size(ModifierCompanion.INSTANCE, 36);
                    ButtonKt.iconButton((Function0) this.first, it, false, null, null, ChatComposables.sendButtonIcon, composer, 196656, 28);
                    GroupHelpers.endLayout(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(-483455358);
                    ViewModifier companion = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash3 = composer2.compoundKeyHash;
                    CompositionLocalMap compositionContextN3 = composer2.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeCompanion2 = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock composableBlockMaterialize3 = LayoutKt.materializerOf(companion);
                    if (!(composer2.applier instanceof Applier)) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeCompanion2);
                    } else {
                        composer2.useNode();
                    }
                    SetterKey setterKey4 = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeKt.set(composer2, setterKey4, measurePolicyA2);
                    SetterKey setterKey5 = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeNodeKt.set(composer2, setterKey5, compositionContextN3);
                    SetterKey setterKey6 = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                        ComposeNodeKt.updateCompositeKeyHash(compositeKeyHash3, composer2, compositeKeyHash3, setterKey6);
                    }
                    ComposeNodeKt.invokeComposable(0, composableBlockMaterialize3, new SkippableUpdater(composer2), composer2, 2058660585);
                    AgentSettings agentSettings = (AgentSettings) this.first;
                    boolean agentMode = agentSettings.getAgentMode();
                    ChatViewModel viewModel = (ChatViewModel) this.second;
                    // The single | (not ||) makes both checks run on every pass. The handler is
                    // rebuilt only when a check reports true or the slot holds the empty marker;
                    // otherwise the cached instance is reused. Every object a handler captures
                    // must appear in its check, as the Context does further down.
                    boolean zG = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object objK = composer2.rememberedValue();
                    Object empty = Composer.EMPTY;
                    if (zG || objK == empty) {
                        objK = new SettingsUpdateAction(agentSettings, viewModel, 13);
                        composer2.updateRememberedValue(objK);
                    }
                    ChatComposables.SettingSwitch("启用 Agent", "允许模型调用工具", agentMode, (Function1) objK, composer2, 54);
                    boolean zBooleanValue = ((Boolean) agentSettings.newChatOnLaunch.getValue()).booleanValue();
                    boolean zG2 = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object objK2 = composer2.rememberedValue();
                    if (zG2 || objK2 == empty) {
                        objK2 = new SettingsUpdateAction(agentSettings, viewModel, 14);
                        composer2.updateRememberedValue(objK2);
                    }
                    ChatComposables.SettingSwitch("开屏自动新会话", "每次打开 App 自动新建一个对话", zBooleanValue, (Function1) objK2, composer2, 54);
                    boolean unlimitedSteps = agentSettings.getUnlimitedSteps();
                    boolean zG3 = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object objK3 = composer2.rememberedValue();
                    if (zG3 || objK3 == empty) {
                        objK3 = new SettingsUpdateAction(agentSettings, viewModel, 15);
                        composer2.updateRememberedValue(objK3);
                    }
                    ChatComposables.SettingSwitch("无限步数", "长任务不设上限，直到完成或手动停止", unlimitedSteps, (Function1) objK3, composer2, 54);
                    // The step slider exists only while unlimited steps is off, and its range is
                    // fixed at 1 to 200.
                    if (!agentSettings.getUnlimitedSteps()) {
                        composer2.startGroup(-1854305194);
                        float fR = RangesKt.coerceIn(agentSettings.getMaxSteps(), 1, 200);
                        kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(1.0f, 200.0f);
                        // The label shows the stored value as is, for example 30 becomes "30 步".
                        // It is built separately from the slider position fR.
                        String str3 = agentSettings.getMaxSteps() + " 步";
                        boolean zG4 = composer2.changed(agentSettings) | composer2.changed(viewModel);
                        Object objK4 = composer2.rememberedValue();
                        if (zG4 || objK4 == empty) {
                            objK4 = new SettingsUpdateAction(agentSettings, viewModel, 16);
                            composer2.updateRememberedValue(objK4);
                        }
                        ChatComposables.SettingSlider("最大工具步数", fR, range, str3, (Function1) objK4, composer2, 6);
                    } else {
                        composer2.startGroup(-1866605839);
                    }
                    composer2.endGroup(false);
                    boolean zBooleanValue2 = ((Boolean) agentSettings.floatingBall.getValue()).booleanValue();
                    Context context = (Context) this.third;
                    // This handler also captures the Context, so the Context joins the rebuild
                    // check.
                    boolean zG5 = composer2.changed(agentSettings) | composer2.changed(viewModel) | composer2.changed(context);
                    Object objK5 = composer2.rememberedValue();
                    if (zG5 || objK5 == empty) {
                        objK5 = new FloatingBallSwitch(agentSettings, viewModel, context, 1);
                        composer2.updateRememberedValue(objK5);
                    }
                    ChatComposables.SettingSwitch("悬浮窗", "退到后台显示可拖动小球，点击回到 App", zBooleanValue2, (Function1) objK5, composer2, 54);
                    RoundedCornerShape shape = ((Shapes) composer2.consume(LocalShapes.CURRENT)).small;
                    FillElement fillElement2 = SizeKt.FILL_MAX_WIDTH;
                    // The open action captures only the Context, so only the Context is checked.
                    boolean zI = composer2.changed(context);
                    Object objK6 = composer2.rememberedValue();
                    if (zI || objK6 == empty) {
                        objK6 = new DeviceActionHandler(context, 2);
                        composer2.updateRememberedValue(objK6);
                    }
                    ButtonKt.button((Function0) objK6, fillElement2, false, shape, null, null, null, null, null, ChatComposables.showFloatingBallLabel, composer2, 805306416, 500);
                    SpacerKt.spacer(composer2, SizeKt.height(companion, 4));
                    String str4 = (String) agentSettings.systemPrompt.getValue();
                    boolean zG6 = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object objK7 = composer2.rememberedValue();
                    if (zG6 || objK7 == empty) {
                        objK7 = new SettingsUpdateAction(agentSettings, viewModel, 17);
                        composer2.updateRememberedValue(objK7);
                    }
                    ChatComposables.labeledTextField("系统提示词", str4, (Function1) objK7, null, false, false, false, false, 6, null, composer2, 113246214, 632);
                    boolean zG7 = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object objK8 = composer2.rememberedValue();
                    if (zG7 || objK8 == empty) {
                        objK8 = new SaveSettingsAction(agentSettings, viewModel, 3);
                        composer2.updateRememberedValue(objK8);
                    }
                    ButtonKt.textButton((Function0) objK8, null, false, null, null, null, null, null, null, ChatComposables.saveLabel, composer2, 805306368);
                    GroupHelpers.endLayout(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
