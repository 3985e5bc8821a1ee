/*
 * Composable lambda body that draws either a top app bar or the editing form for one HTTP server
 * entry, depending on kind. The bar gets a BarTitle title, a FormControls close button wired to
 * onAction, and a FileViewerActions actions slot fed the context, text and state. The form is a
 * vertically scrolling column of three labeled text fields and a row holding a label and a switch,
 * then a caption and, when onAction is non-null, a spaced delete button. Each form control reads
 * its MutableState on every recomposition and gets a remembered StateSetter built over that same
 * state as its change callback.
 */
package app.agent2;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;

import groups.GroupHelpers;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdaKt;
import layout.Arrangement;
import layout.ColumnKt;
import layout.RowKt;
import layout.RowScopeInstance;
import material.ButtonKt;
import material.SwitchKt;
import material.TextKt;
import measure.LayoutKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.SetterKey;
import runtime.Applier;
import runtime.ComposeNodeKt;
import runtime.Composer;
import runtime.ProvidableCompositionLocal;
import text.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import material.AppBarKt;
import material.ColorScheme;
import material.LocalColorScheme;
import layout.ScrollKt;
import runtime.CompositionLocalMap;
import node.NodeFactory;
import runtime.SkippableUpdater;
import material.LocalTypography;
import material.Typography;
import layout.SpacerKt;
import app.shared.BarTitle;
import app.ui.chat.StateSetter;

/**
 * Composable body with two layouts chosen by kind: 0 draws a top app bar, 1 draws the server
 * form. The Object fields hold different types per kind, so each may only be read with the
 * casts of its own kind.
 */
public final class ServerFormScreen implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the bar, 1 for the form; invoke sends any value other
     * than 0 to the form branch.
     */
    public final int kind;
    public final Function0 onAction;
    /**
     * Holds the bar's title String for kind 0 and the name MutableState for kind 1.
     */
    public final Object titleOrName;
    /**
     * Holds the String handed to the actions slot for kind 0 and the endpoint MutableState for
     * kind 1.
     */
    public final Object textOrEndpoint;
    /**
     * Holds a Context for kind 0 and the headers MutableState for kind 1.
     */
    public final Object contextOrHeaders;
    /**
     * Kind 1 reads it as the switch's Boolean state; kind 0 passes it unchanged to the actions
     * slot.
     */
    public final MutableState state;

    /**
     * Form kind: the four states back the three text fields and the switch, in that order.
     * onAction may be null, which leaves out the trailing button.
     */
    public ServerFormScreen(Function0 onAction, MutableState name, MutableState endpoint, MutableState headers, MutableState enabled) {
        this.kind = 1;
        this.onAction = onAction;
        this.titleOrName = name;
        this.textOrEndpoint = endpoint;
        this.contextOrHeaders = headers;
        this.state = enabled;
    }

    /**
     * Top-bar kind: title is the bar's title, and onAction is the navigation button's click.
     * context, text and state are handed to the bar's body.
     */
    public ServerFormScreen(String title, Function0 onAction, Context context, String text, MutableState state) {
        this.kind = 0;
        this.titleOrName = title;
        this.onAction = onAction;
        this.contextOrHeaders = context;
        this.textOrEndpoint = text;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and the composer allows skipping,
                // nothing is re-emitted and the previous output is kept; otherwise the body
                // composes in full.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableBlock titleBlock = ComposableLambdaKt.composableLambda(110523285, new BarTitle((String) this.titleOrName, 6), composer);
                    // Kind 0 of FormControls is the close icon button, so onAction here acts as
                    // the bar's dismiss handler.
                    ComposableBlock navigationBlock = ComposableLambdaKt.composableLambda(-1294668393, new FormControls(this.onAction, 0), composer);
                    String text = (String) this.textOrEndpoint;
                    Context context = (Context) this.contextOrHeaders;
                    // The bar's container color is the current color scheme's surface, read from
                    // the composition local on each composition.
                    AppBarKt.topAppBar(titleBlock, null, navigationBlock, ComposableLambdaKt.composableLambda(1822649920, new FileViewerActions(context, text, this.state, 4), composer), null, ButtonKt.topAppBarColors(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surface, composer), composer, 3462, 82);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((changed & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Unpacked in the form constructor's order: name, endpoint, headers, then the
                    // enabled switch state.
                    MutableState nameState = (MutableState) this.titleOrName;
                    MutableState endpointState = (MutableState) this.textOrEndpoint;
                    MutableState headersState = (MutableState) this.contextOrHeaders;
                    Function0 onDelete = this.onAction;
                    MutableState enabledState = this.state;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // rememberScrollState keeps the scroll position across recompositions, so the
                    // form does not jump back to the top when a field changes.
                    Modifier scrollModifier = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(composer2));
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnHash = composer2.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer2.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock columnContent = LayoutKt.materializerOf(scrollModifier);
                    // Checked once and reused for the row below, since both nodes are emitted
                    // through the same composer.
                    boolean validApplier = composer2.applier instanceof Applier;
                    if (!validApplier) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this slot is reused instead.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    SetterKey setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeKt.set(composer2, setPolicy, columnPolicy);
                    SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeNodeKt.set(composer2, setLocals, columnLocals);
                    SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only for a new node or when it differs from the
                    // remembered one, which avoids a redundant setter call on every recomposition.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), columnHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(columnHash, composer2, columnHash, setHash);
                    }
                    ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer2), composer2, 2058660585);
                    String name = (String) nameState.getValue();
                    // Remembered values are matched by position, so the four rememberedValue calls
                    // for the callbacks must stay in this order; inserting or reordering one would
                    // pair a call with the wrong stored value.
                    Object onNameChange = composer2.rememberedValue();
                    Object empty = Composer.EMPTY;
                    // EMPTY marks a slot with nothing stored yet, so the setter is built once and
                    // the same instance is passed on every later recomposition.
                    if (onNameChange == empty) {
                        onNameChange = new StateSetter(nameState, 5);
                        composer2.updateRememberedValue(onNameChange);
                    }
                    // The field shows the state's current value and reports edits through the
                    // remembered setter, which is built over the same nameState.
                    ChatComposables.labeledTextField("名称", name, (Function1) onNameChange, "filesystem", false, false, false, false, 0, null, composer2, 3462, 1008);
                    String endpoint = (String) endpointState.getValue();
                    Object onEndpointChange = composer2.rememberedValue();
                    if (onEndpointChange == empty) {
                        onEndpointChange = new StateSetter(endpointState, 6);
                        composer2.updateRememberedValue(onEndpointChange);
                    }
                    ChatComposables.labeledTextField("HTTP 端点", endpoint, (Function1) onEndpointChange, "https://example.com/mcp", false, false, true, false, 0, null, composer2, 1576326, 944);
                    String headers = (String) headersState.getValue();
                    Object onHeadersChange = composer2.rememberedValue();
                    if (onHeadersChange == empty) {
                        onHeadersChange = new StateSetter(headersState, 7);
                        composer2.updateRememberedValue(onHeadersChange);
                    }
                    // The headers field follows the same pattern; its value stays the raw String
                    // as typed, and nothing here parses it as JSON.
                    ChatComposables.labeledTextField("请求头 JSON（可选）", headers, (Function1) onHeadersChange, "{\"Authorization\":\"Bearer xxx\"}", false, false, true, false, 2, null, composer2, 114822534, 560);
                    VerticalAlignment vertical = Alignment.CENTER_VERTICALLY;
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, vertical, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int rowHash = composer2.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer2.currentCompositionLocalScope();
                    ComposableBlock rowContent = LayoutKt.materializerOf(companion);
                    if (!validApplier) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.set(composer2, setPolicy, rowPolicy);
                    ComposeNodeKt.set(composer2, setLocals, rowLocals);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), rowHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(rowHash, composer2, rowHash, setHash);
                    }
                    ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer2), composer2, 2058660585);
                    ProvidableCompositionLocal typographyLocal = LocalTypography.CURRENT;
                    TextStyle textStyle = ((Typography) composer2.consume(typographyLocal)).titleMedium;
                    // A weight of 1 lets the label take all the width the switch leaves, so the
                    // switch sits at the row's end edge.
                    TextKt.text("启用", RowScopeInstance.weight(RowScopeInstance.INSTANCE, companion, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 65532);
                    // The state is cast to Boolean, so the enabled state must hold a Boolean or
                    // this cast fails.
                    boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
                    Object onEnabledChange = composer2.rememberedValue();
                    if (onEnabledChange == empty) {
                        onEnabledChange = new StateSetter(enabledState, 8);
                        composer2.updateRememberedValue(onEnabledChange);
                    }
                    SwitchKt.switchControl(enabled, (Function1) onEnabledChange, null, null, false, null, null, composer2, 48);
                    // Closes the row's node and groups, so the following caption is placed back in
                    // the column.
                    GroupHelpers.endLayout(composer2, false, true, false, false);
                    TextStyle captionStyle = ((Typography) composer2.consume(typographyLocal)).labelSmall;
                    TextKt.text("支持 Streamable HTTP（JSON-RPC 2.0），会自动做 initialize → tools/list。", null, ((ColorScheme) composer2.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 6, 0, 65530);
                    if (onDelete != null) {
                        // Each branch opens a group with its own key, so when onDelete switches
                        // between null and non-null the button's presence is tracked as a
                        // different group rather than being confused with its neighbours; both
                        // branches share the single endGroup below.
                        composer2.startGroup(-1342716663);
                        SpacerKt.spacer(composer2, SizeKt.height(companion, 8));
                        ButtonKt.textButton(onDelete, null, false, null, null, null, null, null, null, Panes.DELETE_SERVER_LABEL, composer2, 805306368);
                    } else {
                        composer2.startGroup(-1370903351);
                    }
                    composer2.endGroup(false);
                    // Closes the scrolling column, matching the groups and node opened when it was
                    // started.
                    GroupHelpers.endLayout(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
