/*
 * Renders one of three parts of a settings screen with the Compose runtime, chosen by kind. Kind 0
 * shows a list of servers, each with a status dot, an enable switch and an edit button, followed
 * by two action buttons. Kind 1 shows a single save text button, and kind 2 shows a scrollable
 * form of five text fields, a hint and an optional delete button. Callbacks are cached through
 * rememberedValue and updateRememberedValue, and are rebuilt only when composer.changed reports a
 * new input or the slot still holds Composer.EMPTY. The form's fields read and write the
 * MutableState holders given to the constructor, and every group the composer opens must be closed
 * in matching order.
 */
package app.agent2;

import android.content.Context;

import app.agent.AgentSettings;
import app.agent.McpServer;
import app.agent3.ChatViewModel;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import ui.ViewModifier;
import ui.ModifierCompanion;
import runtime.Composer;
import layout.VerticalArrangement;
import layout.Arrangement;
import ui.HorizontalAlignment;
import ui.Alignment;
import measure.MeasurePolicy;
import layout.ColumnKt;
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
import text.TextStyle;
import material.Typography;
import material.LocalTypography;
import material.TextKt;
import material.ColorScheme;
import material.LocalColorScheme;
import layout.RowScopeInstance;
import ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import ui.VerticalAlignment;
import layout.RowKt;
import layout.SpacerKt;
import runtime.ProvidableCompositionLocal;
import groups.GroupHelpers;
import material.SwitchKt;
import material.ButtonKt;
import layout.HorizontalArrangement;
import layout.SpacedArrangement;
import material.LocalShapes;
import shape.RoundedCornerShape;
import material.Shapes;
import layout.ScrollKt;
import app.ui.chat.VisibilityAction;
import app.ui.chat.StateSetter;

/**
 * One class serves three bodies picked by kind, fixed in each constructor. The field names fit
 * only kind 2. Kinds 0 and 1 store other objects in the same slots, so every cast in invoke must
 * match the constructor that set kind.
 */
public final class SettingsContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the server list, 1 for the save button, 2 for the
     * provider form. Only the constructors set it, and invoke sends any value other than 0 and 1
     * to the form branch.
     */
    public final int kind;
    /**
     * Holds the AgentSettings for kind 0, the onSave callback for kind 1 and the onAction callback
     * for kind 2. Only kind 2 tests it for null.
     */
    public final Object content;
    /**
     * For kind 0 this is editState, which each row's edit action receives. For kinds 1 and 2 it is
     * the name holder.
     */
    public final MutableState nameState;
    /**
     * For kind 0 this is addState, which is bound once into the first button's VisibilityAction.
     * Otherwise it is the base URL holder.
     */
    public final MutableState baseUrlState;
    /**
     * Holds the ChatViewModel for kind 0 and the McpServer being edited for kind 1. Only kind 2
     * stores an API key holder here.
     */
    public final Object apiKeyState;
    /**
     * Holds the coroutine scope for kind 0 and the models text holder for kinds 1 and 2.
     */
    public final Object modelsState;
    /**
     * Holds the Android Context for kind 0 and the extra parameters text holder for kinds 1 and 2.
     */
    public final Object extraParamsState;

    /**
     * Builds the provider form. onAction may be null, and then the form ends after its hint text
     * with no spacer or delete button.
     */
    public SettingsContentLambda(Function0 onAction, MutableState nameState, MutableState baseUrlState, MutableState apiKeyState, MutableState modelsState, MutableState extraParamsState) {
        this.kind = 2;
        this.content = onAction;
        this.nameState = nameState;
        this.baseUrlState = baseUrlState;
        this.apiKeyState = apiKeyState;
        this.modelsState = modelsState;
        this.extraParamsState = extraParamsState;
    }

    /**
     * Builds the save button. The server takes the apiKeyState slot, so this kind keeps no API key
     * holder, and its confirm action receives four holders.
     */
    public SettingsContentLambda(Function1 onSave, McpServer server, MutableState nameState, MutableState baseUrlState, MutableState modelsState, MutableState extraParamsState) {
        this.kind = 1;
        this.content = onSave;
        this.apiKeyState = server;
        this.nameState = nameState;
        this.baseUrlState = baseUrlState;
        this.modelsState = modelsState;
        this.extraParamsState = extraParamsState;
    }

    /**
     * Builds the server list. The scope, the context and the add-state holder take the models,
     * extra params and base URL slots, and invoke casts them back to these types.
     */
    public SettingsContentLambda(AgentSettings settings, ChatViewModel viewModel, MutableState editState, ContextScope scope, Context context, MutableState addState) {
        this.kind = 0;
        this.content = settings;
        this.apiKeyState = viewModel;
        this.nameState = editState;
        this.modelsState = scope;
        this.extraParamsState = context;
        this.baseUrlState = addState;
    }

    /**
     * The composer calls this with a Composer and a boxed Integer changed mask. Every branch
     * returns Unit.INSTANCE, whether it emitted content or skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ViewModifier modifier = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        // Empty slots hold this sentinel, so comparing rememberedValue against it shows whether
        // anything was remembered yet at this position.
        Object empty = Composer.EMPTY;
        // Only kinds 0 and 1 have their own cases, so any other value, including 2, reaches
        // default.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is emitted unless the low two bits of changedArg equal 2 and
                    // composer.isSkipping() is true. In that case only composer.skipToGroupEnd() runs.
                    if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // The two startReplaceableGroup calls here open the outer column, which is closed by the
                        // second GroupHelpers.endLayout at the end. Every nested column and row below follows the
                        // same open and close pairing, so keep each pair intact.
                        composer.startReplaceableGroup(-483455358);
                        VerticalArrangement verticalArrangement = Arrangement.TOP;
                        HorizontalAlignment startAlignment = Alignment.START;
                        // The outer column stacks its children from the top and aligns them to the
                        // start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        // The key hash is captured here and compared later with the remembered
                        // value to decide whether SET_COMPOSITE_KEY_HASH must be applied.
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory columnFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock columnContent = LayoutKt.materializerOf(modifier);
                        // The applier is tested once here and the result is reused before each
                        // nested node below. When it is false, invalidApplier runs and throw null
                        // follows, so no node is started.
                        boolean hasApplier = composer.applier instanceof Applier;
                        if (!hasApplier) {
                            ComposeNodeKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        // composer.inserting selects createNode(factory) or useNode(). It also forces
                        // the key hash to be written below even when the stored value matches.
                        if (composer.inserting) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, columnLocals);
                        SetterKey setColumnKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
                        }
                        ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                        // content must be an AgentSettings here, because only the kind 0
                        // constructor stores one there.
                        AgentSettings settings = (AgentSettings) this.content;
                        // Each branch opens its own group with startGroup and a distinct key, and
                        // endGroup(false) closes it. The composer therefore sees a differently
                        // keyed group when the list turns empty.
                        if (settings.getMcpServers().isEmpty()) {
                            composer.startGroup(1165230149);
                            TextStyle emptyStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).bodySmall;
                            // This hint shows only when the server list is empty. It uses
                            // bodySmall type and the scheme's onSurfaceVariant colour.
                            TextKt.text("还没有 MCP 服务器。添加后 her 会调用 tools/list 拉取工具。", null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65530);
                        } else {
                            composer.startGroup(1148062163);
                        }
                        composer.endGroup(false);
                        // This group wraps the whole loop and is closed by the endGroup(false) after it.
                        // Rows added or removed change only its contents.
                        composer.startGroup(-239494497);
                        // The list is fetched again for iteration. With zero servers, the hint
                        // shows and the loop body never runs, so only the spacer and the button
                        // row follow. With three servers, three rows are emitted in list order.
                        Iterator iterator = ((Iterable) settings.getMcpServers()).iterator();
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The same view model feeds each row's switch callback and the launch
                        // action below.
                        ChatViewModel viewModel = (ChatViewModel) this.apiKeyState;
                        while (iterator.hasNext()) {
                            McpServer server = (McpServer) iterator.next();
                            // Each server row spans the full width, with padding applied through
                            // PaddingKt.padding.
                            Modifier rowModifier = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 0.0f, 4, 1);
                            VerticalAlignment centerAlignment = Alignment.CENTER_VERTICALLY;
                            composer.startReplaceableGroup(693286680);
                            // Row children start at the leading edge and are centred vertically,
                            // so the dot, the text and the controls share a midline.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerAlignment, composer);
                            // The row opens the same pair of groups as the outer column. It is
                            // closed by the endLayout after the edit button.
                            composer.startReplaceableGroup(-1323940314);
                            int rowKeyHash = composer.compoundKeyHash;
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                            ComposeUiNode.COMPANION.getClass();
                            NodeFactory rowFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                            ComposableBlock rowContent = LayoutKt.materializerOf(rowModifier);
                            if (!hasApplier) {
                                ComposeNodeKt.invalidApplier();
                                throw null;
                            }
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            SetterKey setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                            ComposeNodeKt.set(composer, setPolicy, rowPolicy);
                            SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                            ComposeNodeKt.set(composer, setLocals, rowLocals);
                            SetterKey setRowKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeNodeKt.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                            long dotColor;
                            // Enabled servers take the colour scheme's secondary, disabled ones
                            // take its outline. Each branch is a separate keyed group.
                            if (server.enabled) {
                                composer.startGroup(417543298);
                                dotColor = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).secondary;
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(417545632);
                                dotColor = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).outline;
                                composer.endGroup(false);
                            }
                            // The dot is drawn before an 8-unit spacer, so it sits to the left of
                            // the text column.
                            ChatComposables.statusDot(dotColor, 7, composer, 48);
                            SpacerKt.spacer(composer, SizeKt.width(modifier, 8));
                            // A weight of 1.0 gives the text column all the width the fixed-size
                            // children leave over. This keeps the switch and the edit button at
                            // the row's end.
                            Modifier textColumnModifier = RowScopeInstance.weight(rowScope, modifier, 1.0f);
                            composer.startReplaceableGroup(-483455358);
                            // The text column stacks the name above the URL and is aligned like
                            // the outer column.
                            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, startAlignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int textColumnKeyHash = composer.compoundKeyHash;
                            CompositionLocalMap textColumnLocals = composer.currentCompositionLocalScope();
                            ComposableBlock textColumnContent = LayoutKt.materializerOf(textColumnModifier);
                            if (!hasApplier) {
                                ComposeNodeKt.invalidApplier();
                                throw null;
                            }
                            composer.startNode();
                            if (composer.inserting) {
                                // The text column reuses the row's factory and setters. They were
                                // read from the same ComposeUiNodeSetters fields, so nothing differs.
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeKt.set(composer, setPolicy, textColumnPolicy);
                            ComposeNodeKt.set(composer, setLocals, textColumnLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                                ComposeNodeKt.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setRowKeyHash);
                            }
                            ComposeNodeKt.invokeComposable(0, textColumnContent, new SkippableUpdater(composer), composer, 2058660585);
                            ProvidableCompositionLocal typographyLocal = LocalTypography.CURRENT;
                            TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                            // The name is drawn in bodyMedium with the default colour.
                            TextKt.text(server.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534);
                            String url = server.url;
                            // When StringsKt.isBlank accepts the URL, a fixed label is shown in its place.
                            // server.url itself is never changed.
                            if (StringsKt.isBlank(url)) {
                                url = "未填 URL";
                            }
                            TextStyle urlStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                            // The URL, or its blank-case label, is drawn smaller, in labelSmall
                            // and the onSurfaceVariant colour.
                            TextKt.text(url, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, urlStyle, composer, 0, 3072, 57338);
                            // This closes the text column only. The row stays open for the switch
                            // and the edit button.
                            GroupHelpers.endLayout(composer, false, true, false, false);
                            // The | operator is non-short-circuit, so every changed call runs on
                            // each pass. With ||, later calls would be skipped once an earlier one
                            // returned true, which changes the sequence of composer calls. The
                            // callback is rebuilt when any of the three inputs changed or no
                            // callback is stored yet.
                            boolean toggleChanged = composer.changed(settings) | composer.changed(server) | composer.changed(viewModel);
                            Object onToggle = composer.rememberedValue();
                            if (toggleChanged || onToggle == empty) {
                                // The remembered callback captures this row's settings, view model
                                // and server. The switch passes it the new checked value.
                                onToggle = new ServerSaveAction(settings, viewModel, server, 0);
                                composer.updateRememberedValue(onToggle);
                            }
                            Function1 onCheckedChange = (Function1) onToggle;
                            // The switch displays server.enabled and reports changes only through
                            // onCheckedChange.
                            SwitchKt.switchControl(server.enabled, onCheckedChange, null, null, false, null, null, composer, 0);
                            boolean serverChanged = composer.changed(server);
                            Object onEdit = composer.rememberedValue();
                            // The edit callback is keyed only on the server. nameState holds
                            // editState for this kind and is a final field, so it cannot change
                            // between passes.
                            if (serverChanged || onEdit == empty) {
                                onEdit = new OpenAction(2, server, this.nameState);
                                composer.updateRememberedValue(onEdit);
                            }
                            // The edit icon button is fixed at 32 units square.
                            ButtonKt.iconButton((Function0) onEdit, SizeKt.size(modifier, 32), false, null, null, ChatComposables.editIconContent, composer, 196656, 28);
                            // Closes the server row opened at the top of this iteration.
                            GroupHelpers.endLayout(composer, false, true, false, false);
                        }
                        // Closes the group opened just before the loop.
                        composer.endGroup(false);
                        // A 6-unit gap separates the last row, or the empty hint, from the
                        // buttons.
                        SpacerKt.spacer(composer, SizeKt.height(modifier, 6));
                        HorizontalArrangement rowStart = Arrangement.START;
                        // Buttons in the row are placed 8 units apart.
                        SpacedArrangement buttonSpacing = new SpacedArrangement(8);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(buttonSpacing, Alignment.TOP, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int buttonRowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap buttonRowLocals = composer.currentCompositionLocalScope();
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory buttonRowFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock buttonRowContent = LayoutKt.materializerOf(modifier);
                        if (!hasApplier) {
                            ComposeNodeKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(buttonRowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, buttonRowPolicy);
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, buttonRowLocals);
                        SetterKey setButtonRowKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setButtonRowKeyHash);
                        }
                        ComposeNodeKt.invokeComposable(0, buttonRowContent, new SkippableUpdater(composer), composer, 2058660585);
                        ProvidableCompositionLocal shapesLocal = LocalShapes.CURRENT;
                        RoundedCornerShape firstShape = ((Shapes) composer.consume(shapesLocal)).small;
                        // Both buttons take weight 1.0, so they split the row equally. In a
                        // 300-unit row, each gets (300 - 8) / 2 = 146 units.
                        Modifier firstModifier = RowScopeInstance.weight(rowScope, modifier, 1.0f);
                        Object stateAction = composer.rememberedValue();
                        // This callback has no keys, so it is built once with the addState holder
                        // and reused on every later pass.
                        if (stateAction == empty) {
                            stateAction = new VisibilityAction(this.baseUrlState, 23);
                            composer.updateRememberedValue(stateAction);
                        }
                        ButtonKt.button((Function0) stateAction, firstModifier, false, firstShape, null, null, null, null, null, ChatComposables.addMcpServerLabel, composer, 805306374, 500);
                        RoundedCornerShape secondShape = ((Shapes) composer.consume(shapesLocal)).small;
                        Modifier secondModifier = RowScopeInstance.weight(rowScope, modifier, 1.0f);
                        CoroutineScope scope = (CoroutineScope) this.modelsState;
                        // All three changed calls run on each pass because | does not
                        // short-circuit. A change to the scope, the view model or the context
                        // rebuilds the launch action.
                        boolean scopeChanged = composer.changed(scope) | composer.changed(viewModel);
                        Context context = (Context) this.extraParamsState;
                        boolean launchChanged = scopeChanged | composer.changed(context);
                        Object launchAction = composer.rememberedValue();
                        if (launchChanged || launchAction == empty) {
                            // modelsState holds the ContextScope passed as scope. It is read here as
                            // both CoroutineScope and ContextScope, so the object must satisfy both casts.
                            ContextScope scopeImpl = (ContextScope) scope;
                            // Kind 4 makes SnippetActionLambda launch a refresh job on this scope
                            // with the view model and the context.
                            launchAction = new SnippetActionLambda(scopeImpl, viewModel, context, 4);
                            composer.updateRememberedValue(launchAction);
                        }
                        // The second button runs that launch action when it is clicked.
                        ButtonKt.button((Function0) launchAction, secondModifier, false, secondShape, null, null, null, null, null, ChatComposables.connectMcpLabel, composer, 805306368, 500);
                        // Closes the button row.
                        GroupHelpers.endLayout(composer, false, true, false, false);
                        GroupHelpers.endLayout(composer, false, true, false, false);
                        // Returns after both layouts are closed, so the skipToGroupEnd below is
                        // not reached.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // Skips only when the low two bits of the mask equal 2 and the composer
                    // reports that it is skipping, the same test as in the list branch.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function1 onSave = (Function1) this.content;
                        // Both changed calls run on each pass because | does not short-circuit. A
                        // new onSave or a new server rebuilds the confirm action.
                        boolean saveChanged = composer.changed(onSave);
                        McpServer server = (McpServer) this.apiKeyState;
                        boolean changed = saveChanged | composer.changed(server);
                        Object confirmAction = composer.rememberedValue();
                        // The four text holders are not keys. They are final fields of this
                        // object, so a remembered action always refers to the current holders.
                        if (changed || confirmAction == empty) {
                            MutableState modelsValue = (MutableState) this.modelsState;
                            MutableState extraParamsValue = (MutableState) this.extraParamsState;
                            composer.updateRememberedValue(confirmAction = new FileOpenAction(onSave, server, this.nameState, this.baseUrlState, modelsValue, extraParamsValue));
                        }
                        // Tapping the text button labelled with the save label fires the confirm
                        // action.
                        ButtonKt.textButton((Function0) confirmAction, null, false, null, null, null, null, null, null, ChatComposables.saveLabel, composer, 805306368);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The form column scrolls vertically, and rememberScrollState keeps its
                        // position across passes.
                        Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(composer));
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int formKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap formLocals = composer.currentCompositionLocalScope();
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory formFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock formContent = LayoutKt.materializerOf(scrollModifier);
                        // This branch opens only one layout node, so the applier is checked once,
                        // inline.
                        if (!(composer.applier instanceof Applier)) {
                            ComposeNodeKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(formFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, formPolicy);
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, formLocals);
                        SetterKey setFormKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), formKeyHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(formKeyHash, composer, formKeyHash, setFormKeyHash);
                        }
                        ComposeNodeKt.invokeComposable(0, formContent, new SkippableUpdater(composer), composer, 2058660585);
                        // Each field's setter is stored with no key and bound to its holder. The
                        // numbers 9 to 13 select which StateSetter body runs. Replacing a
                        // holder later would leave the stored setter writing to the old one.
                        String name = (String) this.nameState.getValue();
                        Object onNameChange = composer.rememberedValue();
                        if (onNameChange == empty) {
                            onNameChange = new StateSetter(this.nameState, 9);
                            composer.updateRememberedValue(onNameChange);
                        }
                        // The label, the current text, the remembered setter and a placeholder go
                        // to labeledTextField together.
                        ChatComposables.labeledTextField("名称", name, (Function1) onNameChange, "DeepSeek", false, false, false, false, 0, null, composer, 3462, 1008);
                        String baseUrl = (String) this.baseUrlState.getValue();
                        Object onBaseUrlChange = composer.rememberedValue();
                        if (onBaseUrlChange == empty) {
                            onBaseUrlChange = new StateSetter(this.baseUrlState, 10);
                            composer.updateRememberedValue(onBaseUrlChange);
                        }
                        // The base URL, API key, models and extra params fields pass true in the
                        // third flag position. Only the name field passes false there.
                        ChatComposables.labeledTextField("Base URL", baseUrl, (Function1) onBaseUrlChange, "https://api.deepseek.com/v1", false, false, true, false, 0, null, composer, 1576326, 944);
                        // In kind 2, apiKeyState holds a MutableState, so this cast matches only
                        // in this branch.
                        MutableState apiKeyValue = (MutableState) this.apiKeyState;
                        String apiKey = (String) apiKeyValue.getValue();
                        Object onApiKeyChange = composer.rememberedValue();
                        if (onApiKeyChange == empty) {
                            onApiKeyChange = new StateSetter(apiKeyValue, 11);
                            composer.updateRememberedValue(onApiKeyChange);
                        }
                        // Only the API key field passes true as the first flag.
                        ChatComposables.labeledTextField("API Key", apiKey, (Function1) onApiKeyChange, "sk-...", true, false, true, false, 0, null, composer, 1600902, 928);
                        MutableState modelsValue = (MutableState) this.modelsState;
                        String models = (String) modelsValue.getValue();
                        Object onModelsChange = composer.rememberedValue();
                        if (onModelsChange == empty) {
                            onModelsChange = new StateSetter(modelsValue, 12);
                            composer.updateRememberedValue(onModelsChange);
                        }
                        // The models and extra params fields pass 2 in the integer position, where
                        // the other three fields pass 0.
                        ChatComposables.labeledTextField("模型（逗号分隔）", models, (Function1) onModelsChange, "deepseek-chat, deepseek-reasoner", false, false, true, false, 2, null, composer, 114822534, 560);
                        MutableState extraParamsValue = (MutableState) this.extraParamsState;
                        String extraParamsText = (String) extraParamsValue.getValue();
                        Object onExtraParamsChange = composer.rememberedValue();
                        if (onExtraParamsChange == empty) {
                            onExtraParamsChange = new StateSetter(extraParamsValue, 13);
                            composer.updateRememberedValue(onExtraParamsChange);
                        }
                        // The placeholder shows a small JSON object as an example of the expected
                        // input.
                        ChatComposables.labeledTextField("额外请求参数 JSON（可选）", extraParamsText, (Function1) onExtraParamsChange, "{\"top_k\": 40}", false, false, true, false, 2, null, composer, 114822534, 560);
                        TextStyle hintStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).labelSmall;
                        // A fixed hint sits under the fields, drawn in labelSmall and the
                        // onSurfaceVariant colour.
                        TextKt.text("_headers 可加请求头；值写 null 可移除默认参数，如 {\"temperature\": null}", null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                        // This is null only when the kind 2 constructor was given a null onAction.
                        Function0 onAction = (Function0) this.content;
                        // A null onAction skips both the spacer and the button. Each branch is its
                        // own keyed group, closed by the endGroup(false) that follows.
                        if (onAction != null) {
                            composer.startGroup(-164293295);
                            SpacerKt.spacer(composer, SizeKt.height(modifier, 10));
                            // The delete button calls onAction directly, with no remembered
                            // wrapper.
                            ButtonKt.textButton(onAction, null, false, null, null, null, null, null, null, ChatComposables.deleteProviderLabel, composer, 805306368);
                        } else {
                            composer.startGroup(-196261518);
                        }
                        composer.endGroup(false);
                        // Closes the form column opened at the top of this branch.
                        GroupHelpers.endLayout(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
