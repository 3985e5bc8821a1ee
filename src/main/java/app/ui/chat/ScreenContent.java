/*
 * Draws the chat screen as a set of composable blocks, where each instance is a Function2 that
 * takes a composer and a change-flag word. Kind 0 wraps kind 1 in a full-size surface. Kind 1
 * keeps the saved route and a bottom-block flag. While the view model holds preview HTML, kind 1
 * shows the preview pane; otherwise it stacks the pane for the current route above an animated
 * bottom block. The other kinds are smaller pieces: a preview header row, a logo with session
 * title and mode subtitle, approve and reject buttons, a heading with session count, and a top bar
 * built around that heading. Callbacks are ViewModelAction, RouteSetter or StateSetter objects
 * stored in the composer, rebuilt only when the state object they hold is reported changed. Each
 * layout opens with startReplaceableGroup and node emission and closes with endLayout, and these
 * opening and closing calls must stay paired.
 */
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
 * Each instance renders one block of the chat screen, chosen by kind. Kind 0 wraps kind 1
 * and the default case nests kind 6, so a new kind number must not clash with those.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the switch case in invoke: 0 to 6 each pick their own block, and any other value,
     * such as 7 or -1, draws the top app bar in the default case. It is final, so one instance
     * always draws the same block.
     */
    public final int kind;
    /**
     * Shared by every block and handed on to the nested ScreenContent and ButtonContent instances
     * and to each ViewModelAction callback, so all of them act on the same view model.
     */
    public final ChatViewModel viewModel;

    /**
     * Takes the view model first and the kind second, the reverse of the ButtonContent(1,
     * viewModel) call in the default case; for ScreenContent a swapped call does not compile
     * because the two types differ.
     */
    public ScreenContent(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * composerArg is the composer and changedArg an Integer flag word. Every branch returns
     * Unit.INSTANCE. It skips its body through skipToGroupEnd() only when the low two flag bits
     * equal 2 and isSkipping() is true.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Worked flag check: a changed word of 6 gives 6 & 3 = 2, so the block may skip if the
        // composer reports skipping; 7 gives 3 and 0 gives 0, so those always run the body. Each
        // case repeats this test before touching any state.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        // Skipping leaves the surface drawn on the last pass in place, and the
                        // nested kind 1 instance is not built again.
                        composer.skipToGroupEnd();
                    } else {
                        // The whole screen is a nested kind 1 instance, drawn on a background
                        // taken from ColorScheme.background of LocalColorScheme.
                        SurfaceKt.surface(SizeKt.FILL_MAX_SIZE, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).background, 0L, 0.0F, 0.0F,
                                null, ComposableLambdaKt.composableLambda(1527598716, new ScreenContent(this.viewModel, 1), composer), composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Current route, kept across recreation
                        Object[] routeKeys = new Object[0];
                        // The initializer object is itself remembered so rememberSaveable gets the
                        // same Function0 on every pass; on the first composition rememberedValue
                        // returns Composer.EMPTY and a StateInitializer of kind 0 is stored.
                        Object routeInit = composer.rememberedValue();
                        Object empty = Composer.EMPTY;
                        if (routeInit == empty) {
                            routeInit = new StateInitializer(0);
                            composer.updateRememberedValue(routeInit);
                        }
                        // With an empty key array the route is never reset by a key change. Both
                        // saved states are read before the preview branch, so they keep their
                        // slots whichever branch runs, and the route is unchanged after the
                        // preview opens and closes.
                        MutableState route = (MutableState) RememberSaveableKt.rememberSaveable(routeKeys, null, (Function0) routeInit, composer, 0, 6);
                        // Second saved state, a Boolean that starts TRUE. It is written through
                        // StateSetter and gates the animated block at the bottom of the
                        // column.
                        Object[] visibilityKeys = new Object[0];
                        Object visibilityInit = composer.rememberedValue();
                        if (visibilityInit == empty) {
                            // Kind 1 falls into StateInitializer's default case, which yields
                            // Boolean.TRUE.
                            visibilityInit = new StateInitializer(1);
                            composer.updateRememberedValue(visibilityInit);
                        }
                        // The flag is kept like the route, with empty keys, so no key change
                        // resets it.
                        MutableState bottomBarVisible = (MutableState) RememberSaveableKt.rememberSaveable(visibilityKeys, null, (Function0) visibilityInit, composer, 0, 6);
                        ChatViewModel viewModel = this.viewModel;
                        // A non-null preview HTML replaces the whole route layout with the preview
                        // pane; null falls through to the column holding the route pane and the
                        // bottom block.
                        String previewHtml = viewModel.getPreviewHtml();
                        if (previewHtml != null) {
                            // The two branch groups use different keys, and each startGroup opens a
                            // group that its endGroup(false) must close. Moving either call
                            // unbalances the composer.
                            composer.startGroup(-779859937);
                            // Both preview callbacks are keyed on the view model: a different view
                            // model instance rebuilds them, while the same one reuses the stored
                            // objects.
                            boolean backChanged = composer.changed(viewModel);
                            Object onBack = composer.rememberedValue();
                            if (backChanged || onBack == empty) {
                                // Back and close both clear previewHtml, since ViewModelAction
                                // kinds 0 and 1 do the same thing, so on the next composition
                                // previewHtml is null and the route screen returns with its saved
                                // route.
                                onBack = new ViewModelAction(viewModel, 0);
                                composer.updateRememberedValue(onBack);
                            }
                            BackHandlerKt.backHandler(false, (Function0) onBack, composer, 0, 1);
                            String previewTitle = viewModel.getPreviewTitle();
                            File artifactsDir = viewModel.tools.getArtifactsDir();
                            boolean closeChanged = composer.changed(viewModel);
                            Object onClose = composer.rememberedValue();
                            if (closeChanged || onClose == empty) {
                                onClose = new ViewModelAction(viewModel, 1);
                                composer.updateRememberedValue(onClose);
                            }
                            // The pane receives the HTML, the title, the artifacts directory from
                            // the view model's tools object and the close callback; the title is
                            // whatever was last set, for example the page label copied in by
                            // ViewModelAction kind 2.
                            Panes.PreviewPane(previewHtml, previewTitle, artifactsDir, (Function0) onClose, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-779462734);
                            // The back handler is enabled only off the chat route. For example, on
                            // "files" a back press runs RouteSetter kind 1 on route; on "chat" the
                            // handler is disabled and the press is not handled here.
                            boolean notOnChat = !Intrinsics.areEqual(route.getValue(), "chat");
                            boolean backChanged = composer.changed(route);
                            Object onBack = composer.rememberedValue();
                            if (backChanged || onBack == empty) {
                                onBack = new RouteSetter(route, 1);
                                composer.updateRememberedValue(onBack);
                            }
                            BackHandlerKt.backHandler(notOnChat, (Function0) onBack, composer, 0, 0);
                            // The column fills the screen and is padded by the WindowInsets built
                            // here, so both the route pane and the bottom block sit inside that
                            // padding.
                            Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.FILL_MAX_SIZE, new WindowInsets(3, 8));
                            // Column emission runs in a fixed order. A new node comes from
                            // createNode(nodeFactory) when inserting is set, useNode() is called
                            // otherwise, then policy, locals and hash are written. The box and the two rows in
                            // other cases repeat this order.
                            composer.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                            composer.startReplaceableGroup(-1323940314);
                            // Hash and composition locals are captured before startNode and
                            // written onto the node once it has been created or reused.
                            int columnHash = composer.compoundKeyHash;
                            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
                            NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                            // The padded modifier's materialized block runs only after the node
                            // and its setters are in place.
                            ComposableBlock columnContent = LayoutKt.materializerOf(paddedModifier);
                            // Without an Applier, invalidApplier() is called and nothing below runs.
                            boolean hasApplier = composer.applier instanceof Applier;
                            if (!hasApplier) {
                                ComposeNodeKt.invalidApplier();
                                throw null;
                            }
                            // startNode is always followed by exactly one of createNode or
                            // useNode, chosen by inserting: a first composition creates the column
                            // node, and a recomposition moves onto the existing one.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // The three setter keys are held in locals so the box node below
                            // reuses them.
                            SetterKey setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                            ComposeNodeKt.set(composer, setPolicy, columnPolicy);
                            SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                            ComposeNodeKt.set(composer, setLocals, columnLocals);
                            SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                            // The hash setter runs when the node is new or when the remembered
                            // value differs from the current hash. An inserted node always gets
                            // it; a reused node whose stored value already equals columnHash does
                            // not.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                ComposeNodeKt.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
                            }
                            // Content runs with a SkippableUpdater after the node is set up; nodes
                            // emitted from here until the matching endLayout become the column's
                            // children.
                            ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                            // The guard rejects a weight of zero or below; with the constant 1.0
                            // it never throws.
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                            }
                            // coerceAtMost(1.0, Float.MAX_VALUE) leaves 1.0, and with fill set the
                            // box takes all column height not used by the animated bottom block,
                            // its unweighted sibling.
                            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                            composer.startReplaceableGroup(733328855);
                            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            // The box takes its own hash and locals here, after the column's node
                            // is already in place.
                            int boxHash = composer.compoundKeyHash;
                            CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
                            ComposableBlock boxContent = LayoutKt.materializerOf(layoutWeightElement);
                            if (!hasApplier) {
                                ComposeNodeKt.invalidApplier();
                                throw null;
                            }
                            // The box node follows the same create-or-reuse choice as the column.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeKt.set(composer, setPolicy, boxPolicy);
                            ComposeNodeKt.set(composer, setLocals, boxLocals);
                            // Same hash rule as the column: the setter runs on insert or when the
                            // stored value differs from boxHash.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                ComposeNodeKt.updateCompositeKeyHash(boxHash, composer, boxHash, setHash);
                            }
                            ComposeNodeKt.invokeComposable(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
                            // The route is read as a String; it starts as "chat" from
                            // StateInitializer kind 0.
                            String routeName = (String) route.getValue();
                            int hashCode = routeName.hashCode();
                            // Pick the pane for the current route; anything else shows the chat
                            routeContent: {
                                // Each hash test is confirmed with equals, so another string
                                // sharing one of these hashes still falls to the chat pane. For
                                // example, "files" passes the outer hash test and equals, giving
                                // FilesPane, while "chat" or any unknown route misses all three
                                // breaks.
                                if (hashCode != 97434231) {
                                    if (hashCode != 1405079709) {
                                        if (hashCode == 1434631203 && routeName.equals("settings")) {
                                            // Settings gets RouteSetter 2 on route as
                                            // its way out.
                                            composer.startGroup(720624322);
                                            boolean leaveChanged = composer.changed(route);
                                            Object onLeave = composer.rememberedValue();
                                            if (leaveChanged || onLeave == empty) {
                                                onLeave = new RouteSetter(route, 2);
                                                composer.updateRememberedValue(onLeave);
                                            }
                                            Panes.SettingsPane(viewModel, (Function0) onLeave, composer, 8);
                                            composer.endGroup(false);
                                            // Breaking out of the labelled block skips the chat
                                            // pane group, so exactly one pane group is opened and
                                            // closed on each pass.
                                            break routeContent;
                                        }
                                    } else if (routeName.equals("sessions")) {
                                        // The sessions pane gets only the view model and no route
                                        // callback.
                                        composer.startGroup(720620078);
                                        Panes.SessionsPane(viewModel, composer, 8);
                                        composer.endGroup(false);
                                        break routeContent;
                                    }
                                } else if (routeName.equals("files")) {
                                    composer.startGroup(720622187);
                                    Panes.FilesPane(viewModel, composer, 8);
                                    composer.endGroup(false);
                                    break routeContent;
                                }
                                // The chat pane gets two route callbacks on route
                                // (RouteSetter 3 and 0) and a handler on the visibility flag.
                                // Each is cached separately against its own state.
                                composer.startGroup(720627272);
                                // openSettings uses RouteSetter kind 3 and openSessions kind 0;
                                // each has its own remembered slot, and the slots are read in this
                                // fixed order.
                                boolean settingsChanged = composer.changed(route);
                                Object openSettings = composer.rememberedValue();
                                if (settingsChanged || openSettings == empty) {
                                    openSettings = new RouteSetter(route, 3);
                                    composer.updateRememberedValue(openSettings);
                                }
                                Function0 onSettings = (Function0) openSettings;
                                boolean sessionsChanged = composer.changed(route);
                                Object openSessions = composer.rememberedValue();
                                if (sessionsChanged || openSessions == empty) {
                                    openSessions = new RouteSetter(route, 0);
                                    composer.updateRememberedValue(openSessions);
                                }
                                Function0 onSessions = (Function0) openSessions;
                                // This handler is keyed on the bottomBarVisible state object while
                                // the two RouteSetter objects are keyed on route; each is rebuilt
                                // only when its own state object differs from the last pass.
                                boolean bottomBarChanged = composer.changed(bottomBarVisible);
                                Object onBottomBar = composer.rememberedValue();
                                if (bottomBarChanged || onBottomBar == empty) {
                                    onBottomBar = new StateSetter(bottomBarVisible, 0);
                                    composer.updateRememberedValue(onBottomBar);
                                }
                                // ChatPane gets the view model, the two route callbacks and the
                                // StateSetter passed as a one-argument Function1.
                                Panes.ChatPane(viewModel, onSettings, onSessions, (Function1) onBottomBar, composer, 8);
                                composer.endGroup(false);
                            }
                            // Closes the weighted box, so the animated block below becomes the
                            // column's next child beneath the box rather than part of it.
                            GroupHelpers.endLayout(composer, false, true, false, false);
                            // Visible only when the route is not "settings" and the flag is TRUE.
                            // Route "files" with TRUE shows it, "settings" hides it whatever the
                            // flag, and FALSE hides it on every route. It expands and fades in on
                            // entry, shrinks and fades out on exit, and its content is a
                            // LabelContent holding both states.
                            AnimatedVisibilityKt.animatedVisibility(!Intrinsics.areEqual(route.getValue(), "settings")
                                    && (Boolean) bottomBarVisible.getValue(), null, EnterExitTransition.expandVertically().plus(EnterExitTransition.fadeIn(null, 3)),
                                    EnterExitTransition.shrinkVertically().plus(EnterExitTransition.fadeOut(null, 3)), null,
                                    ComposableLambdaKt.composableLambda(1053413230, new LabelContent(0, bottomBarVisible, route), composer),
                                    composer, 1600518, 18);
                            // This closes the column, and endGroup(false) then ends the
                            // startGroup(-779462734) group.
                            GroupHelpers.endLayout(composer, false, true, false, false);
                            composer.endGroup(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Preview header row: the icon from Icons.getLanguage(), a 6-unit spacer,
                        // the title and a close button, padded by 12 and 8 and centered
                        // vertically.
                        ViewModifier modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier paddedModifier = PaddingKt.padding(modifierCompanion, 12, 8);
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        // The padded modifier is materialized for the row node, and nodes emitted
                        // after invokeComposable are the row's children until endLayout.
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                        NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock rowContent = LayoutKt.materializerOf(paddedModifier);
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
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, rowLocals);
                        SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        ImageVector previewIcon = Icons.getLanguage();
                        Modifier iconModifier = SizeKt.size(modifierCompanion, 15);
                        ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.CURRENT;
                        // Icon and title both take onSecondaryContainer from the same consumed
                        // color scheme local.
                        IconKt.icon(previewIcon, null, iconModifier, ((ColorScheme) composer.consume(colorSchemeLocal)).onSecondaryContainer, composer, 432, 0);
                        SpacerKt.spacer(composer, SizeKt.width(modifierCompanion, 6));
                        ChatViewModel viewModel = this.viewModel;
                        // The title wraps the page label in fixed text, so a label of X gives
                        // "预览「X」".
                        String title = "预览「" + viewModel.getPageLabel() + "」";
                        TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).labelMedium;
                        long titleColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onSecondaryContainer;
                        // Weight 1.0 gives the title all row width left after the icon, spacer and
                        // close button, which keeps the button at the row's end.
                        TextKt.text(title, RowScopeInstance.weight(rowScope, modifierCompanion, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, titleStyle, composer, 0, 3120, 55288);
                        boolean changed = composer.changed(viewModel);
                        Object onClose = composer.rememberedValue();
                        if (changed || onClose == Composer.EMPTY) {
                            // ViewModelAction kind 3 clears previewUrl only; previewHtml, which
                            // drives the full preview pane in kind 1, is left as it is.
                            onClose = new ViewModelAction(viewModel, 3);
                            composer.updateRememberedValue(onClose);
                        }
                        // The close button is 26 units in size and draws Panes.closeButtonContent.
                        ButtonKt.iconButton((Function0) onClose, SizeKt.size(modifierCompanion, 26), false, null, null,
                                Panes.closeButtonContent, composer, 196656, 28);
                        // This closes the row opened at startReplaceableGroup(693286680).
                        GroupHelpers.endLayout(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Header row: a 30-unit logo, a 10-unit spacer, then a column holding the
                        // session title and a mode subtitle. Both layouts share one applier check,
                        // node factory and set of setter keys.
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        composer.startReplaceableGroup(693286680);
                        ViewModifier modifierCompanion = ModifierCompanion.INSTANCE;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                        NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        // Both row and column here take the bare companion modifier, so neither is
                        // padded or sized, and their size comes from their content.
                        ComposableBlock rowContent = LayoutKt.materializerOf(modifierCompanion);
                        boolean hasApplier = composer.applier instanceof Applier;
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
                        SetterKey setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                        ComposeNodeKt.set(composer, setPolicy, rowPolicy);
                        SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                        ComposeNodeKt.set(composer, setLocals, rowLocals);
                        SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                        Panes.Logo(30, composer, 6);
                        // The spacer separates the logo from the text column.
                        SpacerKt.spacer(composer, SizeKt.width(modifierCompanion, 10));
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int columnHash = composer.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
                        ComposableBlock columnContent = LayoutKt.materializerOf(modifierCompanion);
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
                        // The inner column's own policy, locals and hash are written after its
                        // node, using the row's setter keys.
                        ComposeNodeKt.set(composer, setPolicy, columnPolicy);
                        ComposeNodeKt.set(composer, setLocals, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                        ChatViewModel viewModel = this.viewModel;
                        // currentTitle() supplies the first line, styled with titleMedium.
                        String activeSessionTitle = viewModel.currentTitle();
                        ProvidableCompositionLocal typographyLocal = LocalTypography.CURRENT;
                        TextKt.text(activeSessionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 3120, 55294);
                        AgentSettings agentSettings = viewModel.config;
                        String permissionMode = agentSettings.getPermissionMode();
                        // permissionMode "full" gives the first label, "ask" the second, and
                        // anything else, null included, gives the third, since areEqual accepts
                        // null.
                        String modeLabel = Intrinsics.areEqual(permissionMode, "full") ? "完全访问"
                                : Intrinsics.areEqual(permissionMode, "ask") ? "每次询问" : "安全审查";
                        String activeModel = agentSettings.getActiveModel();
                        // Mode label plus the last 18 chars of the model name after its final '/'
                        String subtitle = modeLabel + " · " + StringsKt.take(StringsKt.substringAfterLast(activeModel, '/', activeModel), 18);
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        TextKt.text(subtitle, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, subtitleStyle, composer, 0, 3072, 57338);
                        // The first endLayout closes the inner column and the second closes the
                        // row, the reverse of their opening order.
                        GroupHelpers.endLayout(composer, false, true, false, false);
                        GroupHelpers.endLayout(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ChatViewModel viewModel = this.viewModel;
                        boolean changed = composer.changed(viewModel);
                        Object onApprove = composer.rememberedValue();
                        if (changed || onApprove == Composer.EMPTY) {
                            // Approve runs ViewModelAction kind 4, which calls
                            // resolveApproval(true); the remembered callback is rebuilt only when
                            // the view model differs.
                            onApprove = new ViewModelAction(viewModel, 4);
                            composer.updateRememberedValue(onApprove);
                        }
                        ButtonKt.textButton((Function0) onApprove, null, false, null, null, null, null, null, null, Panes.approveButtonContent, composer, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kinds 4 and 5 differ only in the ViewModelAction kind and the button
                        // content; each caches its callback against the view model.
                        ChatViewModel viewModel = this.viewModel;
                        boolean changed = composer.changed(viewModel);
                        Object onReject = composer.rememberedValue();
                        if (changed || onReject == Composer.EMPTY) {
                            // Reject uses kind 6, which calls resolveApproval(false).
                            onReject = new ViewModelAction(viewModel, 6);
                            composer.updateRememberedValue(onReject);
                        }
                        ButtonKt.textButton((Function0) onReject, null, false, null, null, null, null, null, null, Panes.rejectButtonContent, composer, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A single column with no modifier holds the heading and count lines and
                        // is closed by the one endLayout below.
                        composer.startReplaceableGroup(-483455358);
                        ViewModifier modifierCompanion = ModifierCompanion.INSTANCE;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int columnHash = composer.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
                        NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        ComposableBlock columnContent = LayoutKt.materializerOf(modifierCompanion);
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
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, columnLocals);
                        SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeNodeKt.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                        ProvidableCompositionLocal typographyLocal = LocalTypography.CURRENT;
                        TextKt.text("会话", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(typographyLocal)).titleLarge, composer, 6, 0, 65534);
                        // The count comes from sessions.size(): 3 sessions give "3 个会话 · 点一下切换",
                        // and an empty list gives 0.
                        String sessionCount = this.viewModel.sessions.size() + " 个会话 · 点一下切换";
                        TextStyle countStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        // The count line uses onSurfaceVariant with labelSmall, the same pairing
                        // as the subtitle in kind 3.
                        TextKt.text(sessionCount, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, countStyle, composer, 0, 0, 65530);
                        GroupHelpers.endLayout(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Header whose first slot is a kind 6 instance and whose fourth slot is
            // ButtonContent kind 1, both on the same view model.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ChatViewModel viewModel;
                        // The view model is assigned inline so the kind 6 block and the
                        // ButtonContent block bind the same instance; the bar colors use the
                        // scheme's surface.
                        AppBarKt.topAppBar(ComposableLambdaKt.composableLambda(-731888309, new ScreenContent(viewModel = this.viewModel, 6), composer), null, null,
                                ComposableLambdaKt.composableLambda(513429696, new ButtonContent(1, viewModel), composer), null,
                                ButtonKt.topAppBarColors(((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surface, composer), composer, 3078, 86);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
