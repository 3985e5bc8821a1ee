package app.agent2;

import androidx.compose.foundation.layout.FillElement;

import app.agent.AgentSettings;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;


import java.util.ArrayList;
import java.util.Collection;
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
    public final int kind;
    public final Object owner;
    public final Object target;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object extra;

    /**
     * Variant 1: owner is the callback, target is the provider, and extra holds the fifth state.
     */
    public ModelPanel(Function1 function1, ProviderConfig simpleHttpRouter, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.owner = function1;
        this.target = simpleHttpRouter;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.extra = mutableState5;
    }

    /**
     * Variant 0: extra holds the connection state holder. It is later cast to both CoroutineScope and
     * ContextScope, so the object passed here must be of both types.
     */
    public ModelPanel(AgentSettings agentSettings, ChatViewModel chatViewModel, ContextScope connectionStateHolder, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.owner = agentSettings;
        this.target = chatViewModel;
        this.extra = connectionStateHolder;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.A() returns true; composer.P() is called instead. Any other flag value
                // forces the body to be emitted.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceableGroup(-483455358);
                    ViewModifier modifier = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock materializerOf = LayoutKt.materializerOf(modifier);
                    // Emission goes on only when composer.applier is an Applier. Otherwise the branch
                    // ends in a throw and no node is emitted.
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
                    // The composite key hash is written when O_3 is set or when the stored value
                    // differs from the current hash. An unchanged hash is not rewritten.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeNodeKt.invokeComposable(0, materializerOf, new SkippableUpdater(composer), composer, 2058660585);
                    composer.startGroup(1505316043);
                    AgentSettings agentSettings = (AgentSettings) this.owner;
                    Iterator it = agentSettings.getProviders().iterator();
                    // The loop draws one button per provider returned by getProviders. Once the
                    // iterator is exhausted, the else branch draws the rest of the panel exactly
                    // once and breaks out.
                    while (true) {
                        Object composerEmptyType = Composer.EMPTY;
                        ChatViewModel chatViewModel = (ChatViewModel) this.target;
                        if (it.hasNext()) {
                            ProviderConfig simpleHttpRouter = (ProviderConfig) it.next();
                            // The provider whose id equals the active provider id gets color c at
                            // 0.45 alpha. Every other provider gets color r at 0.35 alpha.
                            boolean areEqual = Intrinsics.areEqual(simpleHttpRouter.id, agentSettings.getActiveProviderId());
                            RoundedCornerShape textColor = ((Shapes) composer.consume(LocalShapes.CURRENT)).medium;
                            long copyWithAlpha;
                            if (areEqual) {
                                composer.startGroup(-1825139498);
                                copyWithAlpha = Color.copy(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).primaryContainer, 0.45f);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1825136490);
                                copyWithAlpha = Color.copy(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surfaceVariant, 0.35f);
                                composer.endGroup(false);
                            }
                            Modifier m = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 0.0f, 3, 1);
                            // The click handler is rebuilt when the view model, provider or
                            // settings change, or when the slot is still empty. This keeps it from
                            // holding an earlier provider.
                            boolean changed = composer.changed(chatViewModel) | composer.changed(simpleHttpRouter) | composer.changed(agentSettings);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == composerEmptyType) {
                                rememberedValue = new SnippetActionLambda(chatViewModel, simpleHttpRouter, agentSettings, 3);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            SurfaceKt.surface((Function0) rememberedValue, m, false, textColor, copyWithAlpha, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.composableLambda(1879371896, new ProviderRow(areEqual, simpleHttpRouter, this.firstState), composer), composer, 48, 996);
                        } else {
                            composer.endGroup(false);
                            SpacerKt.spacer(composer, SizeKt.height(modifier, 8));
                            RoundedCornerShape textColor2 = ((Shapes) composer.consume(LocalShapes.CURRENT)).small;
                            FillElement fillElement = SizeKt.FILL_MAX_WIDTH;
                            Object rememberedValue2 = composer.rememberedValue();
                            MutableState mutableState = this.secondState;
                            // This handler is created only when the slot is empty and is never
                            // rebuilt. It stays bound to the secondState it first captured.
                            if (rememberedValue2 == composerEmptyType) {
                                rememberedValue2 = new VisibilityAction(mutableState, 21);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            ButtonKt.button((Function0) rememberedValue2, fillElement, false, textColor2, null, null, null, null, null, ChatComposables.addProviderLabel, composer, 805306422, 500);
                            Iterable providers = agentSettings.getProviders();
                            ArrayList arrayList = new ArrayList();
                            Iterator it2 = providers.iterator();
                            while (it2.hasNext()) {
                                // Models from every provider are gathered into one list before the
                                // dropdown is built.
                                CollectionsKt.addAll(arrayList, (Iterable) ((ProviderConfig) it2.next()).models);
                            }
                            List list = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList));
                            // With no models at all, the dropdown and its 10-unit spacer are left
                            // out. The empty branch still calls U and then r(false), so both
                            // branches stay paired the same way.
                            if (!((Collection) list).isEmpty()) {
                                composer.startGroup(-576992874);
                                SpacerKt.spacer(composer, SizeKt.height(modifier, 10));
                                Iterable iterable = (Iterable) list;
                                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                                ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault);
                                Iterator it3 = iterable.iterator();
                                while (it3.hasNext()) {
                                    String str = (String) it3.next();
                                    // Each model name fills both fields of its option.
                                    arrayList2.add(new kotlin.Pair(str, str));
                                }
                                // The dropdown's current value is getActiveModel().
                                String agentMode = agentSettings.getActiveModel();
                                boolean changed2 = composer.changed(agentSettings) | composer.changed(chatViewModel);
                                Object rememberedValue3 = composer.rememberedValue();
                                if (changed2 || rememberedValue3 == composerEmptyType) {
                                    rememberedValue3 = new SettingsUpdateAction(agentSettings, chatViewModel, 5);
                                    composer.updateRememberedValue(rememberedValue3);
                                }
                                ChatComposables.ModelDropdown("\u5f53\u524d\u6a21\u578b\uff08\u70b9\u9009\u5207\u6362\uff09", arrayList2, agentMode, (Function1) rememberedValue3, composer, 6);
                            } else {
                                composer.startGroup(-585491121);
                            }
                            composer.endGroup(false);
                            SpacerKt.spacer(composer, SizeKt.height(modifier, 6));
                            RoundedCornerShape textColor3 = ((Shapes) composer.consume(LocalShapes.CURRENT)).small;
                            FillElement fillElement2 = SizeKt.FILL_MAX_WIDTH;
                            CoroutineScope connectionScope = (CoroutineScope) this.extra;
                            boolean changed3 = composer.changed(connectionScope) | composer.changed(chatViewModel);
                            Object rememberedValue4 = composer.rememberedValue();
                            MutableState mutableState2 = this.fourthState;
                            MutableState mutableState3 = this.thirdState;
                            // The check handler is rebuilt when the connection holder or the view
                            // model changes. It receives thirdState and fourthState, and
                            // fourthState's value is the message shown below the button.
                            if (changed3 || rememberedValue4 == composerEmptyType) {
                                ContextScope connectionStateHolder = (ContextScope) connectionScope;
                                rememberedValue4 = new ChatTask(connectionStateHolder, mutableState3, mutableState2, chatViewModel);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            ButtonKt.button((Function0) rememberedValue4, fillElement2, false, textColor3, null, null, null, null, null, ComposableLambdaKt.composableLambda(-1161217028, new ButtonContent(2, mutableState3), composer), composer, 805306416, 500);
                            String str2 = (String) mutableState2.getValue();
                            // A null message shows nothing. Each U call here is matched by
                            // r(false) on both branches.
                            if (str2 == null) {
                                composer.startGroup(-575820734);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-575820733);
                                FontFamily fontWeight = FontFamily.MONOSPACE;
                                TextStyle create = TextStyle.copy(((Typography) composer.consume(LocalTypography.CURRENT)).bodySmall, 0L, 0L, null, fontWeight, 0L, 0L, null, null, 16777183);
                                long j2;
                                // The message color is f when StringsKt.startsWith matches the literal and w
                                // otherwise.
                                if (StringsKt.startsWith(str2, "连接成功", false)) {
                                    composer.startGroup(250766302);
                                    j2 = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).secondary;
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(250768506);
                                    j2 = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).error;
                                    composer.endGroup(false);
                                }
                                TextKt.text(str2, PaddingKt.padding(modifier, 0.0f, 8, 0.0f, 0.0f, 13), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composer, 48, 0, 65528);
                                composer.endGroup(false);
                            }
                            // Closes the column opened at the top of this branch, so it must stay
                            // after the last child.
                            GroupHelpers.endLayout(composer, false, true, false, false);
                            break;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // The callback is rebuilt when the function or the provider changes, and it
                    // captures all five state holders.
                    boolean changed4 = composer2.changed((Function1) this.owner) | composer2.changed((ProviderConfig) this.target);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed4 || rememberedValue5 == Composer.EMPTY) {
                        rememberedValue5 = new ProviderSaveAction((Function1) this.owner, (ProviderConfig) this.target, this.firstState, this.secondState, this.thirdState, this.fourthState, (MutableState) this.extra);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    ButtonKt.textButton((Function0) rememberedValue5, null, false, null, null, null, null, null, null, ChatComposables.saveLabel, composer2, 805306368);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
