/*
 * Renders two parts of the chat screen through one Function2 lambda, and kind picks the part on
 * every invoke call. Both bodies follow the same Compose steps: test the changed flags to skip,
 * open a replaceable group, create or reuse a layout node, set its measure policy, composition
 * locals and key hash, emit the children, then close with GroupHelpers.endLayout. The input body
 * nests a weighted box inside a row and puts an icon button after it. The settings body caches
 * each handler in the composer's remembered slots and rebuilds a handler only when the settings,
 * view model or context it captures has changed.
 */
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
 * One lambda class with two composable bodies. Kind 0 draws the input row: placeholder, text
 * field and send button. Any other kind draws the settings column. The three payload fields
 * change type with the kind, so a mismatched payload fails its cast at runtime with
 * ClassCastException.
 */
public final class ChatScreenContent implements Function2 {

    // Selects which of the two composable bodies this lambda renders
    public final int kind;

    /**
     * For kind 0 this is the send-button action. Otherwise it is the AgentSettings that
     * supplies every value and handler in the settings column.
     */
    public final Object first;

    /**
     * Argument order is first, second, third, then kind, which differs from the field
     * declaration order.
     */
    public ChatScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For kind 0 this is the current input text. Otherwise it is the ChatViewModel captured by
     * every settings handler.
     */
    public final Object second;

    /**
     * For kind 0 this is the text-change callback. Otherwise it is the Context used by the
     * floating-ball switch and the open button.
     */
    public final Object third;

    /**
     * Called by Compose with the Composer and an Integer of change flags, and returns Unit for
     * both kinds. Any kind other than 0 falls to the settings column, so kinds 1 and 7 render the
     * same thing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is left out when the low two bits of the flags equal 2 and
                // composer.isSkipping() returns true. For example, flags 6 (binary 110) have low
                // bits 2, while flags 7 have low bits 3 and always draw.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    // Keeps the nodes emitted last time instead of running the body again.
                    composer.skipToGroupEnd();
                } else {
                    // Pads the row by 16 at the start, 6 at the top, 4 at the end and 6 at the
                    // bottom.
                    Modifier rowModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 16, 6, 4, 6);
                    composer.startReplaceableGroup(693286680);
                    // Lays the children out from start to end and aligns them to the bottom edge
                    // of the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.BOTTOM, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // Reads the key hash and the composition locals before startNode, so the new
                    // node gets the values of its parent position.
                    int rowHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock rowContent = LayoutKt.materializerOf(rowModifier);
                    // The box below reuses this result because the same composer builds both
                    // nodes.
                    boolean hasApplier = composer.applier instanceof Applier;
                    if (!hasApplier) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // Creates the node from the factory on first composition. On recomposition it
                    // reuses the node already in this slot.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SetterKey setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeKt.set(composer, setPolicy, rowPolicy);
                    SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeNodeKt.set(composer, setLocals, rowLocals);
                    SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // Writes the key hash only while inserting or when the remembered hash
                    // differs, so recomposition does not update the node for nothing.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        ComposeNodeKt.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
                    }
                    // Opens the row's content group. It stays open until the second
                    // GroupHelpers.endLayout at the end of this branch.
                    ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    // Weight 1 gives the box all the row width that the 36-size button leaves
                    // free. It also gets vertical padding of 8.
                    Modifier boxModifier = PaddingKt.padding(RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), 0.0f, 8, 1);
                    composer.startReplaceableGroup(733328855);
                    // Stacks children from the top start, and later children draw over earlier
                    // ones. The text field is added after the placeholder, so the hint sits under
                    // the empty field.
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int boxHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
                    ComposableBlock boxContent = LayoutKt.materializerOf(boxModifier);
                    if (!hasApplier) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, setPolicy, boxPolicy);
                    ComposeNodeKt.set(composer, setLocals, boxLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        ComposeNodeKt.updateCompositeKeyHash(boxHash, composer, boxHash, setHash);
                    }
                    ComposeNodeKt.invokeComposable(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
                    // Throws ClassCastException if second is not a String. A null second makes
                    // length() throw NullPointerException.
                    String text = (String) this.second;
                    // The placeholder text appears only while the input is empty. Both branches
                    // pass their own key to composer.startGroup and then meet the single
                    // composer.endGroup(false) after them, so any new branch must do the same.
                    if (text.length() == 0) {
                        composer.startGroup(1071594843);
                        TextStyle placeholderStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).bodyMedium;
                        TextKt.text("问点什么，或者丢个任务给 her…", null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer, 6, 0, 65530);
                    } else {
                        composer.startGroup(1022200683);
                    }
                    composer.endGroup(false);
                    // The field takes its style from bodyLarge while the placeholder uses
                    // bodyMedium, so the two texts can differ in size.
                    TextStyle baseStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).bodyLarge;
                    ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.CURRENT);
                    // Copies the base style with only the color swapped for colors.onSurface.
                    TextStyle fieldStyle = TextStyle.copy(baseStyle, colors.onSurface, 0L, null, null, 0L, 0L, null, null, 16777214);
                    // Draws the cursor in the theme's primary color.
                    SolidColor cursorBrush = new SolidColor(colors.primary);
                    // The field fills the box width and reports each edit through third, which
                    // must be a Function1. The field always shows this.second, so a typed change
                    // appears only after the caller passes the new text back in.
                    BasicTextFieldKt.basicTextField(text, (Function1) this.third, SizeKt.FILL_MAX_WIDTH, false, false, fieldStyle, null, null, false, 6, 0, null, null, null, cursorBrush, null, composer, 805306752, 0, 48600);
                    // Closes the box. The next endLayout closes the row, so the button becomes a
                    // row child placed after the box.
                    GroupHelpers.endLayout(composer, false, true, false, false);
                    // The 36-size send button calls first with no arguments, so first must be a
                    // Function0 or the cast fails.
                    ButtonKt.iconButton((Function0) this.first, SizeKt.size(ModifierCompanion.INSTANCE, 36), false, null, null, ChatComposables.sendButtonIcon, composer, 196656, 28);
                    GroupHelpers.endLayout(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Opens a column with the plain modifier. Its children stack from the top and
                    // align to the start edge.
                    composer2.startReplaceableGroup(-483455358);
                    ViewModifier companion = ModifierCompanion.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnHash = composer2.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer2.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory columnFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock columnContent = LayoutKt.materializerOf(companion);
                    if (!(composer2.applier instanceof Applier)) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.set(composer2, ComposeUiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    ComposeNodeKt.set(composer2, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, columnLocals);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnHash))) {
                        ComposeNodeKt.updateCompositeKeyHash(columnHash, composer2, columnHash, ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH);
                    }
                    // Opens the column's content group, which the endLayout at the end of this
                    // branch closes.
                    ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer2), composer2, 2058660585);
                    AgentSettings agentSettings = (AgentSettings) this.first;
                    boolean agentMode = agentSettings.getAgentMode();
                    ChatViewModel viewModel = (ChatViewModel) this.second;
                    // The non-short-circuit | runs both changed calls every time. Each call keeps
                    // its own comparison slot, so the slot order stays the same between
                    // compositions.
                    boolean agentModeChanged = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object onAgentModeChange = composer2.rememberedValue();
                    Object empty = Composer.EMPTY;
                    // Builds a new handler only when a captured object changed or the slot still
                    // holds Composer.EMPTY on first composition. Otherwise the cached instance is
                    // reused. Every handler below follows this pattern, so remembered reads must
                    // keep the same order between compositions.
                    if (agentModeChanged || onAgentModeChange == empty) {
                        // Each SettingsUpdateAction here gets a different last argument, from 13
                        // to 17, and the same pair of captures.
                        onAgentModeChange = new SettingsUpdateAction(agentSettings, viewModel, 13);
                        composer2.updateRememberedValue(onAgentModeChange);
                    }
                    ChatComposables.SettingSwitch("启用 Agent", "允许模型调用工具", agentMode, (Function1) onAgentModeChange, composer2, 54);
                    // The value is unboxed from the Boolean that getValue returns.
                    boolean newChatOnLaunch = ((Boolean) agentSettings.newChatOnLaunch.getValue()).booleanValue();
                    boolean newChatChanged = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object onNewChatChange = composer2.rememberedValue();
                    if (newChatChanged || onNewChatChange == empty) {
                        onNewChatChange = new SettingsUpdateAction(agentSettings, viewModel, 14);
                        composer2.updateRememberedValue(onNewChatChange);
                    }
                    ChatComposables.SettingSwitch("开屏自动新会话", "每次打开 App 自动新建一个对话", newChatOnLaunch, (Function1) onNewChatChange, composer2, 54);
                    boolean unlimitedSteps = agentSettings.getUnlimitedSteps();
                    boolean unlimitedChanged = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object onUnlimitedChange = composer2.rememberedValue();
                    if (unlimitedChanged || onUnlimitedChange == empty) {
                        onUnlimitedChange = new SettingsUpdateAction(agentSettings, viewModel, 15);
                        composer2.updateRememberedValue(onUnlimitedChange);
                    }
                    ChatComposables.SettingSwitch("无限步数", "长任务不设上限，直到完成或手动停止", unlimitedSteps, (Function1) onUnlimitedChange, composer2, 54);
                    // The slider appears only while unlimited steps is off. Both branches open a
                    // keyed group and share the endGroup below it.
                    if (!agentSettings.getUnlimitedSteps()) {
                        composer2.startGroup(-1854305194);
                        // Clamps the slider position to 1..200. A stored 0 shows at 1 and a stored
                        // 500 shows at 200, while the label still shows the stored number.
                        float sliderValue = RangesKt.coerceIn(agentSettings.getMaxSteps(), 1, 200);
                        // The range is passed to the slider as a float range, which matches the
                        // clamped position.
                        kotlin.ranges.ClosedFloatingPointRange range = RangesKt.rangeTo(1.0f, 200.0f);
                        // The label shows the stored value as is, for example 30 becomes "30 步".
                        // It is built separately from sliderValue, the slider position.
                        String stepsLabel = agentSettings.getMaxSteps() + " 步";
                        boolean maxStepsChanged = composer2.changed(agentSettings) | composer2.changed(viewModel);
                        Object onMaxStepsChange = composer2.rememberedValue();
                        if (maxStepsChanged || onMaxStepsChange == empty) {
                            onMaxStepsChange = new SettingsUpdateAction(agentSettings, viewModel, 16);
                            composer2.updateRememberedValue(onMaxStepsChange);
                        }
                        ChatComposables.SettingSlider("最大工具步数", sliderValue, range, stepsLabel, (Function1) onMaxStepsChange, composer2, 6);
                    } else {
                        composer2.startGroup(-1866605839);
                    }
                    composer2.endGroup(false);
                    boolean floatingBall = ((Boolean) agentSettings.floatingBall.getValue()).booleanValue();
                    Context context = (Context) this.third;
                    // This handler also captures the context, so a new Context rebuilds it as
                    // well.
                    boolean floatingBallChanged = composer2.changed(agentSettings) | composer2.changed(viewModel) | composer2.changed(context);
                    Object onFloatingBallChange = composer2.rememberedValue();
                    if (floatingBallChanged || onFloatingBallChange == empty) {
                        // Unlike the other switches, this handler is a FloatingBallSwitch that
                        // gets the context along with the settings and view model.
                        onFloatingBallChange = new FloatingBallSwitch(agentSettings, viewModel, context, 1);
                        composer2.updateRememberedValue(onFloatingBallChange);
                    }
                    ChatComposables.SettingSwitch("悬浮窗", "退到后台显示可拖动小球，点击回到 App", floatingBall, (Function1) onFloatingBallChange, composer2, 54);
                    RoundedCornerShape shape = ((Shapes) composer2.consume(LocalShapes.CURRENT)).small;
                    FillElement fillElement = SizeKt.FILL_MAX_WIDTH;
                    // The open button's handler captures only the context, so changes to the
                    // settings or view model keep the same instance.
                    boolean contextChanged = composer2.changed(context);
                    Object onShowFloatingBall = composer2.rememberedValue();
                    if (contextChanged || onShowFloatingBall == empty) {
                        onShowFloatingBall = new DeviceActionHandler(context, 2);
                        composer2.updateRememberedValue(onShowFloatingBall);
                    }
                    // A full-width button in the theme's small shape. Its label comes from
                    // ChatComposables.showFloatingBallLabel.
                    ButtonKt.button((Function0) onShowFloatingBall, fillElement, false, shape, null, null, null, null, null, ChatComposables.showFloatingBallLabel, composer2, 805306416, 500);
                    // A spacer of height 4 separates the button from the prompt field.
                    SpacerKt.spacer(composer2, SizeKt.height(companion, 4));
                    // Throws ClassCastException if the stored value is not a String.
                    String systemPrompt = (String) agentSettings.systemPrompt.getValue();
                    boolean systemPromptChanged = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object onSystemPromptChange = composer2.rememberedValue();
                    if (systemPromptChanged || onSystemPromptChange == empty) {
                        onSystemPromptChange = new SettingsUpdateAction(agentSettings, viewModel, 17);
                        composer2.updateRememberedValue(onSystemPromptChange);
                    }
                    // The labeled field shows the stored system prompt and sends each edit to the
                    // remembered handler.
                    ChatComposables.labeledTextField("系统提示词", systemPrompt, (Function1) onSystemPromptChange, null, false, false, false, false, 6, null, composer2, 113246214, 632);
                    boolean saveChanged = composer2.changed(agentSettings) | composer2.changed(viewModel);
                    Object onSave = composer2.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        // Unlike the Function1 switch handlers, the save handler is used as a
                        // Function0 with no argument.
                        onSave = new SaveSettingsAction(agentSettings, viewModel, 3);
                        composer2.updateRememberedValue(onSave);
                    }
                    ButtonKt.textButton((Function0) onSave, null, false, null, null, null, null, null, null, ChatComposables.saveLabel, composer2, 805306368);
                    // Closes the column opened at the top of this branch.
                    GroupHelpers.endLayout(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
