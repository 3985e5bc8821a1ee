/*
 * Renders one of two settings-panel bodies, selected by kind and called with a Composer and an
 * integer change-flags value. Kind 0 builds a column: one selectable surface per provider, an
 * add-provider button, a model dropdown built from the distinct models of all providers, a
 * connection-check button and an optional colored result message. Any other kind draws a single
 * text button whose click handler is a ProviderSaveAction built from the stored callback, provider
 * and states. Click handlers are kept as remembered values and rebuilt only when their tracked
 * inputs change or no value is stored yet. Both branches return Unit.
 */
package app.agent2;

import app.agent.AgentSettings;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import ui.ViewModifier;
import ui.ModifierCompanion;
import measure.MeasurePolicy;
import layout.ColumnKt;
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
import shape.RoundedCornerShape;
import material.Shapes;
import material.LocalShapes;
import graphics.Color;
import material.ColorScheme;
import material.LocalColorScheme;
import ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import material.SurfaceKt;
import lambdas.ComposableLambdaKt;
import layout.SpacerKt;
import material.ButtonKt;
import font.FontFamily;
import text.TextStyle;
import material.Typography;
import material.LocalTypography;
import material.TextKt;
import groups.GroupHelpers;
import app.ui.chat.VisibilityAction;
import screens.ButtonContent;

/**
 * Composable body with two variants chosen by kind. Kind 0 draws the provider list, the model
 * dropdown and the connection check. Kind 1 draws an icon button that wraps a ProviderSaveAction.
 * The fields are shared by both variants, so what each one holds depends on kind.
 */
public final class ModelPanel implements Function2 {
    /**
     * Set to 0 or 1 by the two constructors; invoke runs the column body for 0 and the save button
     * for any other value.
     */
    public final int kind;
    /**
     * AgentSettings in kind 0; in kind 1 the save callback, which is cast back to Function1 when
     * the save action is built.
     */
    public final Object owner;
    /**
     * ChatViewModel in kind 0, passed to the row, model and check handlers; ProviderConfig in kind
     * 1.
     */
    public final Object target;
    /**
     * Kind 0: the edit-provider state handed to every ProviderRow; kind 1: the models state given
     * to ProviderSaveAction.
     */
    public final MutableState firstState;
    /**
     * Kind 0: the add-provider state toggled through VisibilityAction; kind 1: the name state.
     */
    public final MutableState secondState;
    /**
     * Kind 0: the testing flag shared by ChatTask and the check button content; kind 1: the base
     * URL state.
     */
    public final MutableState thirdState;
    /**
     * Kind 0: the test message read during composition; kind 1: the API key state.
     */
    public final MutableState fourthState;
    /**
     * Kind 0: the connection scope; kind 1: a MutableState, since invoke casts it to MutableState
     * for ProviderSaveAction.
     */
    public final Object extra;

    /**
     * Builds the save-button variant; each argument lands in the shared field matching its order
     * in the ProviderSaveAction call.
     */
    public ModelPanel(Function1 onSave, ProviderConfig provider, MutableState models, MutableState name, MutableState baseUrl, MutableState apiKey, MutableState extraJson) {
        this.kind = 1;
        this.owner = onSave;
        this.target = provider;
        this.firstState = models;
        this.secondState = name;
        this.thirdState = baseUrl;
        this.fourthState = apiKey;
        this.extra = extraJson;
    }

    /**
     * Variant 0: extra holds the connection scope. It is later cast to both CoroutineScope and
     * ContextScope, so the object passed here must be of both types.
     */
    public ModelPanel(AgentSettings settings, ChatViewModel viewModel, ContextScope connectionScope, MutableState editProvider, MutableState addProvider, MutableState testing, MutableState testMessage) {
        this.kind = 0;
        this.owner = settings;
        this.target = viewModel;
        this.extra = connectionScope;
        this.firstState = editProvider;
        this.secondState = addProvider;
        this.thirdState = testing;
        this.fourthState = testMessage;
    }

    /**
     * Both variants use the same skip test on the flags. For example, flags 6 give 6 & 3 = 2, so
     * the body is skipped if the composer is skipping, while flags 7 give 3 and always emit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.isSkipping() returns true; composer.skipToGroupEnd() is called instead.
                // Any other flag value forces the body to be emitted.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceableGroup(-483455358);
                    ViewModifier modifier = ModifierCompanion.INSTANCE;
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash and the composition locals are read before the node starts so
                    // they can be written onto it below.
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    // The factory is used only when a new node has to be created.
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock materializerOf = LayoutKt.materializerOf(modifier);
                    // Emission goes on only when composer.applier is an Applier. Otherwise the branch
                    // ends in a throw and no node is emitted.
                    if (!(composer.applier instanceof Applier)) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // While inserting, a fresh node is created; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and locals are set on the node on every pass, whether new
                    // or reused.
                    ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, currentCompositionLocalScope);
                    SetterKey setCompositeKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written when composer.inserting is set or when the
                    // stored value differs from the current hash. An unchanged hash is not rewritten.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeNodeKt.invokeComposable(0, materializerOf, new SkippableUpdater(composer), composer, 2058660585);
                    // Wraps all provider rows; the matching endGroup runs once, when the iterator
                    // is exhausted, before the rest of the column.
                    composer.startGroup(1505316043);
                    AgentSettings agentSettings = (AgentSettings) this.owner;
                    Iterator rowIterator = agentSettings.getProviders().iterator();
                    // The loop draws one button per provider returned by getProviders. Once the
                    // iterator is exhausted, the else branch draws the rest of the panel exactly
                    // once and breaks out.
                    while (true) {
                        // The empty sentinel marks a slot that holds no remembered value yet.
                        Object empty = Composer.EMPTY;
                        ChatViewModel viewModel = (ChatViewModel) this.target;
                        if (rowIterator.hasNext()) {
                            ProviderConfig provider = (ProviderConfig) rowIterator.next();
                            // The provider whose id equals the active provider id gets primaryContainer
                            // at 0.45 alpha. Every other provider gets surfaceVariant at 0.35 alpha.
                            boolean active = Intrinsics.areEqual(provider.id, agentSettings.getActiveProviderId());
                            // Rows use the medium shape from the current shapes; the buttons below
                            // use the small one.
                            RoundedCornerShape shape = ((Shapes) composer.consume(LocalShapes.CURRENT)).medium;
                            long color;
                            if (active) {
                                composer.startGroup(-1825139498);
                                color = Color.copy(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).primaryContainer, 0.45f);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1825136490);
                                color = Color.copy(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surfaceVariant, 0.35f);
                                composer.endGroup(false);
                            }
                            Modifier rowModifier = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 0.0f, 3, 1);
                            // Bitwise OR evaluates all three changed calls every time, so each
                            // argument is checked even when an earlier one already reports a
                            // change.
                            boolean selectChanged = composer.changed(viewModel) | composer.changed(provider) | composer.changed(agentSettings);
                            // Each rememberedValue call here reads the slot for this row, so the
                            // row's handler is reused until one of its three inputs changes.
                            Object onSelect = composer.rememberedValue();
                            if (selectChanged || onSelect == empty) {
                                onSelect = new SnippetActionLambda(viewModel, provider, agentSettings, 3);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The row content receives the active flag, the provider and
                            // firstState.
                            SurfaceKt.surface((Function0) onSelect, rowModifier, false, shape, color, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.composableLambda(1879371896, new ProviderRow(active, provider, this.firstState), composer), composer, 48, 996);
                        } else {
                            composer.endGroup(false);
                            // An 8-unit gap separates the provider list from the add button.
                            SpacerKt.spacer(composer, SizeKt.height(modifier, 8));
                            RoundedCornerShape addShape = ((Shapes) composer.consume(LocalShapes.CURRENT)).small;
                            Object onAdd = composer.rememberedValue();
                            // No inputs are tracked, so the VisibilityAction built on the first
                            // composition, with the secondState it captured then, is kept on every
                            // later pass.
                            if (onAdd == empty) {
                                onAdd = new VisibilityAction(this.secondState, 21);
                                composer.updateRememberedValue(onAdd);
                            }
                            ButtonKt.button((Function0) onAdd, SizeKt.FILL_MAX_WIDTH, false, addShape, null, null, null, null, null, ChatComposables.addProviderLabel, composer, 805306422, 500);
                            // Providers are read again here, apart from the row loop above.
                            Iterable providers = agentSettings.getProviders();
                            ArrayList allModels = new ArrayList();
                            Iterator providerIterator = providers.iterator();
                            while (providerIterator.hasNext()) {
                                CollectionsKt.addAll(allModels, ((ProviderConfig) providerIterator.next()).models);
                            }
                            // Duplicates are dropped while first-seen order is kept. For example,
                            // models [a, b] and [b, c] give [a, b, b, c], then the set {a, b, c},
                            // so three options.
                            List models = CollectionsKt.toList(CollectionsKt.toMutableSet(allModels));
                            // With no models at all, the dropdown and its 10-unit spacer are left
                            // out. The empty branch still calls startGroup and then endGroup(false), so
                            // both branches stay paired the same way.
                            if (!models.isEmpty()) {
                                composer.startGroup(-576992874);
                                SpacerKt.spacer(composer, SizeKt.height(modifier, 10));
                                // The capacity is the model count; each option pairs the model
                                // name with itself, so label and value are equal.
                                ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                                Iterator modelIterator = models.iterator();
                                while (modelIterator.hasNext()) {
                                    String model = (String) modelIterator.next();
                                    options.add(new kotlin.Pair(model, model));
                                }
                                // The dropdown's current value is getActiveModel().
                                String activeModel = agentSettings.getActiveModel();
                                boolean modelChanged = composer.changed(agentSettings) | composer.changed(viewModel);
                                Object onModel = composer.rememberedValue();
                                if (modelChanged || onModel == empty) {
                                    // The model handler is rebuilt when the settings or the view
                                    // model changes.
                                    onModel = new SettingsUpdateAction(agentSettings, viewModel, 5);
                                    composer.updateRememberedValue(onModel);
                                }
                                ChatComposables.ModelDropdown("\u5f53\u524d\u6a21\u578b\uff08\u70b9\u9009\u5207\u6362\uff09", options, activeModel, (Function1) onModel, composer, 6);
                            } else {
                                composer.startGroup(-585491121);
                            }
                            composer.endGroup(false);
                            // A 6-unit gap always precedes the check button, whether or not the
                            // dropdown was drawn.
                            SpacerKt.spacer(composer, SizeKt.height(modifier, 6));
                            RoundedCornerShape checkShape = ((Shapes) composer.consume(LocalShapes.CURRENT)).small;
                            // The same object is cast to CoroutineScope here and to ContextScope
                            // when ChatTask is built.
                            CoroutineScope connectionScope = (CoroutineScope) this.extra;
                            boolean scopeChanged = composer.changed(connectionScope) | composer.changed(viewModel);
                            Object onCheck = composer.rememberedValue();
                            MutableState testMessage = this.fourthState;
                            MutableState testing = this.thirdState;
                            // The check handler is rebuilt when the connection scope or the view
                            // model changes. It receives thirdState and fourthState, and
                            // fourthState's value is the message shown below the button.
                            if (scopeChanged || onCheck == empty) {
                                onCheck = new ChatTask((ContextScope) connectionScope, testing, testMessage, viewModel);
                                composer.updateRememberedValue(onCheck);
                            }
                            // The button content reads the testing state, so its label can follow
                            // that flag.
                            ButtonKt.button((Function0) onCheck, SizeKt.FILL_MAX_WIDTH, false, checkShape, null, null, null, null, null, ComposableLambdaKt.composableLambda(-1161217028, new ButtonContent(2, testing), composer), composer, 805306416, 500);
                            // Reading the message during composition ties this part of the column
                            // to fourthState, so a new message value is shown below the button.
                            String message = (String) testMessage.getValue();
                            // A null message shows nothing. Each startGroup call here is matched by
                            // endGroup(false) on both branches.
                            if (message == null) {
                                composer.startGroup(-575820734);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-575820733);
                                // The message uses the small body style with its font family
                                // replaced by monospace.
                                TextStyle style = TextStyle.copy(((Typography) composer.consume(LocalTypography.CURRENT)).bodySmall, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, null, 16777183);
                                long color;
                                // The message color is secondary when StringsKt.startsWith matches the
                                // literal and error otherwise.
                                if (StringsKt.startsWith(message, "连接成功", false)) {
                                    composer.startGroup(250766302);
                                    color = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).secondary;
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(250768506);
                                    color = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).error;
                                    composer.endGroup(false);
                                }
                                TextKt.text(message, PaddingKt.padding(modifier, 0.0f, 8, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                                composer.endGroup(false);
                            }
                            GroupHelpers.endLayout(composer, false, true, false, false);
                            // Leaves the while loop after the single pass that draws the rest of
                            // the panel.
                            break;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every kind other than 0, which from the constructors means kind 1.
            default:
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The save handler is rebuilt only when the callback or the provider changes;
                    // the states are not tracked here.
                    boolean saveChanged = composer.changed(this.owner) | composer.changed(this.target);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == Composer.EMPTY) {
                        // All four states and extra go to the save action, with extra cast to
                        // MutableState.
                        onSave = new ProviderSaveAction((Function1) this.owner, (ProviderConfig) this.target, this.firstState, this.secondState, this.thirdState, this.fourthState, (MutableState) this.extra);
                        composer.updateRememberedValue(onSave);
                    }
                    ButtonKt.textButton((Function0) onSave, null, false, null, null, null, null, null, null, ChatComposables.saveLabel, composer, 805306368);
                    // Both paths of this branch break to the shared Unit return below.
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
