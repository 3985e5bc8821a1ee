package app.ui.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.agent.AgentSettings;

import java.io.File;


import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import runtime.Composer;
import material.SurfaceKt;
import androidx.compose.foundation.layout.SizeKt;
import material.ColorScheme;
import material.LocalColorScheme;
import lambdas.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import runtime.RememberSaveableKt;
import androidx.activity.compose.BackHandlerKt;
import ui.Modifier;
import layout.WindowInsetsPaddingKt;
import layout.WindowInsets;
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
import layout.BoxKt;
import groups.GroupHelpers;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransition;
import ui.ViewModifier;
import ui.ModifierCompanion;
import androidx.compose.foundation.layout.PaddingKt;
import ui.VerticalAlignment;
import layout.RowKt;
import layout.RowScopeInstance;
import icons.ImageVector;
import icons.Icons;
import runtime.ProvidableCompositionLocal;
import material.IconKt;
import layout.SpacerKt;
import text.TextStyle;
import material.Typography;
import material.LocalTypography;
import material.TextKt;
import material.ButtonKt;
import material.AppBarKt;
import app.agent2.Panes;
import screens.ButtonContent;

/**
 * Each instance renders one block of the chat screen, chosen by variant. Variant 0 wraps variant 1
 * and the default case nests variant 6, so a new variant number must not clash with those.
 */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;

    public ScreenContent(ChatViewModel chatViewModel, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
    }

    /**
     * obj is the composer and obj2 an Integer flag word. Every branch returns Unit.INSTANCE. It skips
     * its body through P() only when the low two flag bits equal 2 and A() is true.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The whole screen is a nested variant 1 instance, drawn on a background
                        // taken from field n of the b0_2.a local.
                        SurfaceKt.surface(SizeKt.FILL_MAX_SIZE, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).background, 0L, 0.0F, 0.0F,
                                null, ComposableLambdaKt.composableLambda(1527598716, new ScreenContent(this.viewModel, 1), composer), composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
            // Main screen. A non-null previewHtml shows the preview pane; otherwise it shows the
            // route column with the current pane and the animated label block.
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Current route, kept across recreation
                        Object[] routeKeys = new Object[0];
                        Object routeInit = composer2.rememberedValue();
                        Object empty = Composer.EMPTY;
                        // The empty marker means this slot was never written. The initializer is
                        // stored once, so later passes reuse the same instance.
                        if (routeInit == empty) {
                            routeInit = new StateInitializer(0);
                            composer2.updateRememberedValue(routeInit);
                        }
                        MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(routeKeys, null, (Function0) routeInit, composer2, 0, 6);
                        // Second saved state, a Boolean that starts TRUE. It is written through
                        // StateSetter and gates the animated block at the bottom of the
                        // column.
                        Object[] visibilityKeys = new Object[0];
                        Object visibilityInit = composer2.rememberedValue();
                        if (visibilityInit == empty) {
                            visibilityInit = new StateInitializer(1);
                            composer2.updateRememberedValue(visibilityInit);
                        }
                        MutableState mutableState2 = (MutableState) RememberSaveableKt.rememberSaveable(visibilityKeys, null, (Function0) visibilityInit, composer2, 0, 6);
                        ChatViewModel chatViewModel = this.viewModel;
                        // While previewHtml is set, none of the route panes are composed, so
                        // route-specific UI disappears until the preview is closed.
                        String str = chatViewModel.getPreviewHtml();
                        if (str != null) {
                            // The two branch groups use different keys, and each U opens a group
                            // that its r(false) must close. Moving either call unbalances the
                            // composer.
                            composer2.startGroup(-779859937);
                            boolean changed = composer2.changed(chatViewModel);
                            Object rememberedValue = composer2.rememberedValue();
                            // The callback is rebuilt only when the view model instance changed or
                            // the slot is still empty. Otherwise the same object is reused.
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new ViewModelAction(chatViewModel, 0);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            // Both callbacks in this branch end in setPreviewHtml(null), which
                            // returns the screen to the route panes.
                            BackHandlerKt.backHandler(false, (Function0) rememberedValue, composer2, 0, 1);
                            String str2 = chatViewModel.getPreviewTitle();
                            File artifactsDir = chatViewModel.tools.getArtifactsDir();
                            boolean changed2 = composer2.changed(chatViewModel);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new ViewModelAction(chatViewModel, 1);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            Panes.PreviewPane(str, str2, artifactsDir, (Function0) rememberedValue2, composer2, 0);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(-779462734);
                            // The handler below is passed true only when the route is not "chat";
                            // on the chat route it gets false.
                            boolean notOnChat = !Intrinsics.areEqual((String) mutableState.getValue(), "chat");
                            boolean changed3 = composer2.changed(mutableState);
                            Object rememberedValue3 = composer2.rememberedValue();
                            if (changed3 || rememberedValue3 == empty) {
                                rememberedValue3 = new RouteSetter(mutableState, 1);
                                composer2.updateRememberedValue(rememberedValue3);
                            }
                            BackHandlerKt.backHandler(notOnChat, (Function0) rememberedValue3, composer2, 0, 0);
                            Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.FILL_MAX_SIZE, new WindowInsets(3, 8));
                            // Column emission runs in a fixed order. A new node comes from
                            // m(nodeFactory) when O_3 is set, h0() is called otherwise, then
                            // policy, locals and hash are written. The box and the two rows in
                            // other cases repeat this order.
                            composer2.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer2);
                            composer2.startReplaceableGroup(-1323940314);
                            int columnHash = composer2.compoundKeyHash;
                            CompositionLocalMap columnLocals = composer2.currentCompositionLocalScope();
                            NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                            ComposableBlock columnContent = LayoutKt.materializerOf(paddedModifier);
                            // Without an Applier, invalidApplier() is called and nothing below runs.
                            boolean hasApplier = composer2.applier instanceof Applier;
                            if (!hasApplier) {
                                ComposeNodeKt.invalidApplier();
                                throw null;
                            }
                            composer2.startNode();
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
                            // The hash is written only for a new node or when the stored value
                            // differs from columnHash.
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), columnHash)) {
                                ComposeNodeKt.updateCompositeKeyHash(columnHash, composer2, columnHash, setHash);
                            }
                            ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer2), composer2, 2058660585);
                            // A weight must be positive; the constant 1.0 always passes.
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                            }
                            // With weight 1 and fill true, the box takes the column height left
                            // over after the animated block below it.
                            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                            composer2.startReplaceableGroup(733328855);
                            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false, composer2);
                            composer2.startReplaceableGroup(-1323940314);
                            int boxHash = composer2.compoundKeyHash;
                            CompositionLocalMap boxLocals = composer2.currentCompositionLocalScope();
                            ComposableBlock boxContent = LayoutKt.materializerOf(layoutWeightElement);
                            if (!hasApplier) {
                                ComposeNodeKt.invalidApplier();
                                throw null;
                            }
                            composer2.startNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            ComposeNodeKt.set(composer2, setPolicy, boxPolicy);
                            ComposeNodeKt.set(composer2, setLocals, boxLocals);
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), boxHash)) {
                                ComposeNodeKt.updateCompositeKeyHash(boxHash, composer2, boxHash, setHash);
                            }
                            ComposeNodeKt.invokeComposable(0, boxContent, new SkippableUpdater(composer2), composer2, 2058660585);
                            // The hash picks a candidate route and equals() confirms it, so a
                            // string that only shares a hash still lands on the chat pane.
                            String str4 = (String) mutableState.getValue();
                            int hashCode = str4.hashCode();
                            // Pick the pane for the current route; anything else shows the chat
                            routeContent: {
                                if (hashCode != 97434231) {
                                    if (hashCode != 1405079709) {
                                        if (hashCode == 1434631203 && str4.equals("settings")) {
                                            // Settings gets RouteSetter 2 on mutableState as
                                            // its way out.
                                            composer2.startGroup(720624322);
                                            boolean changed7 = composer2.changed(mutableState);
                                            Object rememberedValue7 = composer2.rememberedValue();
                                            if (changed7 || rememberedValue7 == empty) {
                                                rememberedValue7 = new RouteSetter(mutableState, 2);
                                                composer2.updateRememberedValue(rememberedValue7);
                                            }
                                            Panes.SettingsPane(chatViewModel, (Function0) rememberedValue7, composer2, 8);
                                            composer2.endGroup(false);
                                            break routeContent;
                                        }
                                    } else if (str4.equals("sessions")) {
                                        // The sessions and files panes get only the view model;
                                        // they get no callback that changes the route.
                                        composer2.startGroup(720620078);
                                        Panes.SessionsPane(chatViewModel, composer2, 8);
                                        composer2.endGroup(false);
                                        break routeContent;
                                    }
                                } else if (str4.equals("files")) {
                                    composer2.startGroup(720622187);
                                    Panes.FilesPane(chatViewModel, composer2, 8);
                                    composer2.endGroup(false);
                                    break routeContent;
                                }
                                // The chat pane gets two route callbacks on mutableState
                                // (RouteSetter 3 and 0) and a handler on the visibility flag.
                                // Each is cached separately against its own state.
                                composer2.startGroup(720627272);
                                boolean changed4 = composer2.changed(mutableState);
                                Object rememberedValue4 = composer2.rememberedValue();
                                if (changed4 || rememberedValue4 == empty) {
                                    rememberedValue4 = new RouteSetter(mutableState, 3);
                                    composer2.updateRememberedValue(rememberedValue4);
                                }
                                Function0 composableAction = (Function0) rememberedValue4;
                                boolean changed5 = composer2.changed(mutableState);
                                Object rememberedValue5 = composer2.rememberedValue();
                                if (changed5 || rememberedValue5 == empty) {
                                    rememberedValue5 = new RouteSetter(mutableState, 0);
                                    composer2.updateRememberedValue(rememberedValue5);
                                }
                                Function0 composableAction2 = (Function0) rememberedValue5;
                                boolean changed6 = composer2.changed(mutableState2);
                                Object rememberedValue6 = composer2.rememberedValue();
                                if (changed6 || rememberedValue6 == empty) {
                                    rememberedValue6 = new StateSetter(mutableState2, 0);
                                    composer2.updateRememberedValue(rememberedValue6);
                                }
                                Panes.ChatPane(chatViewModel, composableAction, composableAction2, (Function1) rememberedValue6, composer2, 8);
                                composer2.endGroup(false);
                            }
                            // This closes the weighted box. The animated block that follows is
                            // therefore a column child below the box, not inside it.
                            GroupHelpers.endLayout(composer2, false, true, false, false);
                            // The block is shown only when the route is not "settings" and the
                            // visibility flag is true. With the flag false it stays hidden on
                            // every route.
                            AnimatedVisibilityKt.animatedVisibility(!Intrinsics.areEqual((String) mutableState.getValue(), "settings")
                                    && (Boolean) mutableState2.getValue(), null, EnterExitTransition.expandVertically().plus(EnterExitTransition.fadeIn(null, 3)),
                                    EnterExitTransition.shrinkVertically().plus(EnterExitTransition.fadeOut(null, 3)), null,
                                    ComposableLambdaKt.composableLambda(1053413230, new LabelContent(0, mutableState2, mutableState), composer2),
                                    composer2, 1600518, 18);
                            // This closes the column, and r(false) then ends the U(-779462734)
                            // group.
                            GroupHelpers.endLayout(composer2, false, true, false, false);
                            composer2.endGroup(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Preview header row with an icon, a title built from pageLabel and a close button.
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        ViewModifier modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier paddedModifier = PaddingKt.padding(modifierCompanion, 12, 8);
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        composer3.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer3);
                        composer3.startReplaceableGroup(-1323940314);
                        int rowHash = composer3.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer3.currentCompositionLocalScope();
                        NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock rowContent = LayoutKt.materializerOf(paddedModifier);
                        if (!(composer3.applier instanceof Applier)) {
                            ComposeNodeKt.invalidApplier();
                            throw null;
                        }
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeKt.set(composer3, ComposeUiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        ComposeNodeKt.set(composer3, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, rowLocals);
                        SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), rowHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(rowHash, composer3, rowHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer3), composer3, 2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        ImageVector previewIcon = Icons.getLanguage();
                        Modifier iconModifier = SizeKt.size(modifierCompanion, 15);
                        ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.CURRENT;
                        IconKt.icon(previewIcon, null, iconModifier, ((ColorScheme) composer3.consume(colorSchemeLocal)).onSecondaryContainer, composer3, 432, 0);
                        SpacerKt.spacer(composer3, SizeKt.width(modifierCompanion, 6));
                        ChatViewModel chatViewModel = this.viewModel;
                        // The title is pageLabel between the two fixed strings. For a label "Home"
                        // the text reads 预览「Home」.
                        String title = "预览「" + chatViewModel.getPageLabel() + "」";
                        TextStyle titleStyle = ((Typography) composer3.consume(LocalTypography.CURRENT)).labelMedium;
                        long titleColor = ((ColorScheme) composer3.consume(colorSchemeLocal)).onSecondaryContainer;
                        TextKt.text(title, RowScopeInstance.weight(rowScope, modifierCompanion, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, titleStyle, composer3, 0, 3120, 55288);
                        boolean changed11 = composer3.changed(chatViewModel);
                        Object rememberedValue12 = composer3.rememberedValue();
                        // Close runs ViewModelAction 3, which clears previewUrl only; previewHtml
                        // is left as it is.
                        if (changed11 || rememberedValue12 == Composer.EMPTY) {
                            rememberedValue12 = new ViewModelAction(chatViewModel, 3);
                            composer3.updateRememberedValue(rememberedValue12);
                        }
                        ButtonKt.iconButton((Function0) rememberedValue12, SizeKt.size(modifierCompanion, 26), false, null, null,
                                Panes.closeButtonContent, composer3, 196656, 28);
                        // This closes the row opened at V(693286680).
                        GroupHelpers.endLayout(composer3, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Top bar with a logo and a column that holds the session title and a mode/model
            // subtitle.
            case 3:
                {
                    Composer composer4 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        composer4.startReplaceableGroup(693286680);
                        ViewModifier modifierCompanion = ModifierCompanion.INSTANCE;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer4);
                        composer4.startReplaceableGroup(-1323940314);
                        int rowHash = composer4.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer4.currentCompositionLocalScope();
                        NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock rowContent = LayoutKt.materializerOf(modifierCompanion);
                        // hasApplier is checked once and reused for both the row and the nested
                        // column.
                        boolean hasApplier = composer4.applier instanceof Applier;
                        if (!hasApplier) {
                            ComposeNodeKt.invalidApplier();
                            throw null;
                        }
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        SetterKey setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                        ComposeNodeKt.set(composer4, setPolicy, rowPolicy);
                        SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                        ComposeNodeKt.set(composer4, setLocals, rowLocals);
                        SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), rowHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(rowHash, composer4, rowHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer4), composer4, 2058660585);
                        Panes.Logo(30, composer4, 6);
                        SpacerKt.spacer(composer4, SizeKt.width(modifierCompanion, 10));
                        composer4.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer4);
                        composer4.startReplaceableGroup(-1323940314);
                        int columnHash = composer4.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer4.currentCompositionLocalScope();
                        ComposableBlock columnContent = LayoutKt.materializerOf(modifierCompanion);
                        if (!hasApplier) {
                            ComposeNodeKt.invalidApplier();
                            throw null;
                        }
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeNodeKt.set(composer4, setPolicy, columnPolicy);
                        ComposeNodeKt.set(composer4, setLocals, columnLocals);
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), columnHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(columnHash, composer4, columnHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer4), composer4, 2058660585);
                        ChatViewModel chatViewModel = this.viewModel;
                        String activeSessionTitle = chatViewModel.currentTitle();
                        ProvidableCompositionLocal typographyLocal = LocalTypography.CURRENT;
                        TextKt.text(activeSessionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((Typography) composer4.consume(typographyLocal)).titleMedium, composer4, 0, 3120, 55294);
                        AgentSettings agentSettings = chatViewModel.config;
                        String permissionMode = agentSettings.getPermissionMode();
                        // Only "full" and "ask" have their own labels; any other mode value shows
                        // the third label.
                        String str7 = Intrinsics.areEqual(permissionMode, "full") ? "完全访问"
                                : Intrinsics.areEqual(permissionMode, "ask") ? "每次询问" : "安全审查";
                        String activeModel = agentSettings.getActiveModel();
                        // Mode label plus the last 18 chars of the model name after its final '/'
                        String subtitle = str7 + " · " + StringsKt.take(StringsKt.substringAfterLast(activeModel, '/', activeModel), 18);
                        TextStyle subtitleStyle = ((Typography) composer4.consume(typographyLocal)).labelSmall;
                        TextKt.text(subtitle, null, ((ColorScheme) composer4.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, subtitleStyle, composer4, 0, 3072, 57338);
                        // The first close ends the inner column, the second ends the row; the
                        // order must mirror the opens.
                        GroupHelpers.endLayout(composer4, false, true, false, false);
                        GroupHelpers.endLayout(composer4, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Approve button; the press calls resolveApproval(true) through ViewModelAction 4.
            case 4:
                {
                    Composer composer5 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                        composer5.skipToGroupEnd();
                    } else {
                        ChatViewModel chatViewModel = this.viewModel;
                        boolean changed12 = composer5.changed(chatViewModel);
                        Object rememberedValue13 = composer5.rememberedValue();
                        if (changed12 || rememberedValue13 == Composer.EMPTY) {
                            rememberedValue13 = new ViewModelAction(chatViewModel, 4);
                            composer5.updateRememberedValue(rememberedValue13);
                        }
                        ButtonKt.textButton((Function0) rememberedValue13, null, false, null, null, null, null, null, null, Panes.approveButtonContent, composer5, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            // Reject button; the press calls resolveApproval(false) through ViewModelAction 6.
            case 5:
                {
                    Composer composer6 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                        composer6.skipToGroupEnd();
                    } else {
                        ChatViewModel chatViewModel = this.viewModel;
                        boolean changed13 = composer6.changed(chatViewModel);
                        Object rememberedValue14 = composer6.rememberedValue();
                        if (changed13 || rememberedValue14 == Composer.EMPTY) {
                            rememberedValue14 = new ViewModelAction(chatViewModel, 6);
                            composer6.updateRememberedValue(rememberedValue14);
                        }
                        ButtonKt.textButton((Function0) rememberedValue14, null, false, null, null, null, null, null, null, Panes.rejectButtonContent, composer6, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            // Sessions header with a fixed title and a count line.
            case 6:
                {
                    Composer composer7 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                        composer7.skipToGroupEnd();
                    } else {
                        composer7.startReplaceableGroup(-483455358);
                        ViewModifier modifierCompanion = ModifierCompanion.INSTANCE;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer7);
                        composer7.startReplaceableGroup(-1323940314);
                        int columnHash = composer7.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer7.currentCompositionLocalScope();
                        NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock columnContent = LayoutKt.materializerOf(modifierCompanion);
                        if (!(composer7.applier instanceof Applier)) {
                            ComposeNodeKt.invalidApplier();
                            throw null;
                        }
                        composer7.startNode();
                        if (composer7.inserting) {
                            composer7.createNode(nodeFactory);
                        } else {
                            composer7.useNode();
                        }
                        ComposeNodeKt.set(composer7, ComposeUiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        ComposeNodeKt.set(composer7, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, columnLocals);
                        SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), columnHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(columnHash, composer7, columnHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer7), composer7, 2058660585);
                        ProvidableCompositionLocal typographyLocal = LocalTypography.CURRENT;
                        TextKt.text("会话", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer7.consume(typographyLocal)).titleLarge, composer7, 6, 0, 65534);
                        // The count is read from sessions.size() on each pass. With 3 sessions it
                        // starts "3 个会话".
                        String sessionCount = this.viewModel.sessions.size() + " 个会话 · 点一下切换";
                        TextStyle countStyle = ((Typography) composer7.consume(typographyLocal)).labelSmall;
                        TextKt.text(sessionCount, null, ((ColorScheme) composer7.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, countStyle, composer7, 0, 0, 65530);
                        GroupHelpers.endLayout(composer7, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Header whose first slot is a variant 6 instance and whose fourth slot is
            // ButtonContent kind 1, both on the same view model.
            default:
                {
                    Composer composer8 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                        composer8.skipToGroupEnd();
                    } else {
                        ChatViewModel chatViewModel;
                        AppBarKt.topAppBar(ComposableLambdaKt.composableLambda(-731888309, new ScreenContent(chatViewModel = this.viewModel, 6), composer8), null, null,
                                ComposableLambdaKt.composableLambda(513429696, new ButtonContent(1, chatViewModel), composer8), null,
                                ButtonKt.topAppBarColors(((ColorScheme) composer8.consume(LocalColorScheme.CURRENT)).surface, composer8), composer8, 3078, 86);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
