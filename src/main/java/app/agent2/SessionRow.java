package app.agent2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.agent3.ChatSession;
import groups.GroupHelpers;
import icons.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdaKt;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.RowKt;
import layout.RowScopeInstance;
import material.ButtonKt;
import material.IconKt;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import runtime.CompositionLocalMap;
import node.NodeFactory;
import runtime.SkippableUpdater;
import icons.Icons;
import material.ColorScheme;
import material.LocalColorScheme;
import layout.SpacerKt;
import material.LocalTypography;
import material.Typography;
import font.FontFamily;
import app.ui.chat.VisibilityAction;

/**
 * Session list row: a tinted icon, then a column with title and summary that takes the free width,
 * then a box holding the menu button and its dropdown.
 */
public final class SessionRow implements Function2 {
    public final boolean isCurrent;
    public final ChatSession session;
    public final int messageCount;
    public final MutableState menuExpanded;
    public final Function0 rename;
    public final Function0 export;
    public final Function0 delete;

    public SessionRow(boolean isCurrent, ChatSession session, int messageCount, MutableState menuExpanded, Function0 rename, Function0 export, Function0 delete) {
        this.isCurrent = isCurrent;
        this.session = session;
        this.messageCount = messageCount;
        this.menuExpanded = menuExpanded;
        this.rename = rename;
        this.export = export;
        this.delete = delete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String pattern;
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float padding = 10;
            Modifier paddedModifier = PaddingKt.padding(companion, 12, padding, 4, padding);
            VerticalAlignment vertical = Alignment.CENTER_VERTICALLY;
            // The row, column and box must be closed innermost first by the endLayout calls: the
            // column, then the box, then the row.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, vertical, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            ComposeUiNode.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
            ComposableBlock rowContent = LayoutKt.materializerOf(paddedModifier);
            // Checked once; the column and box reuse the result because they share this composer.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposeNodeKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // Nodes are created only while inserting and are reused on recomposition.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterKey setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
            SetterKey setCompositionLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeKt.set(composer, setCompositionLocals, rowLocals);
            SetterKey setCompositeKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is rewritten only on insertion, or when the stored value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeKt.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector iconVector = Icons.getChat();
            boolean current = this.isCurrent;
            long tint;
            // Each tint branch has its own group key, so changing the current session swaps groups
            // rather than reusing the other branch's slots.
            if (current) {
                composer.startGroup(234737704);
                tint = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).primary;
                composer.endGroup(false);
            } else {
                composer.startGroup(234739473);
                tint = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant;
                composer.endGroup(false);
            }
            IconKt.icon(iconVector, null, SizeKt.size(companion, 18), tint, composer, 432, 0);
            SpacerKt.spacer(composer, SizeKt.width(companion, padding));
            // Weight 1 gives the text column all the width left after the icon, the spacer and the
            // menu box.
            Modifier weightModifier = RowScopeInstance.weight(rowScope, companion, 1.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            ComposableBlock columnContent = LayoutKt.materializerOf(weightModifier);
            if (!validApplier) {
                ComposeNodeKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeKt.set(composer, setCompositionLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodeKt.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            ChatSession session = this.session;
            String title = session.title;
            ProvidableCompositionLocal localTypography = LocalTypography.CURRENT;
            TextKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(localTypography)).titleMedium, composer, 0, 3120, 55294);
            // 86,400,000 ms is 24 hours. A future timestamp gives a negative difference and also
            // gets the short format. The long format omits the year, so sessions from different
            // years can show the same text.
            long currentTimeMillis = System.currentTimeMillis();
            long timestamp = session.updatedAt;
            // Sessions from the last 24 hours show only the time.
            if (currentTimeMillis - timestamp < 86400000L) {
                pattern = "HH:mm";
            } else {
                pattern = "MM-dd HH:mm";
            }
            // The default locale is read again on each composition.
            Locale locale = Locale.getDefault();
            String time = new SimpleDateFormat(pattern, locale).format(new Date(timestamp));
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String suffix = current ? " · 当前" : "";
            // Example: 5 messages at 09:30 in the current session give "5 条 · 09:30 · 当前".
            String summary = this.messageCount + " 条 · " + time + suffix;
            TextStyle captionStyle = TextStyle.copy(((Typography) composer.consume(localTypography)).labelSmall, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, null, 16777183);
            TextKt.text(summary, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            GroupHelpers.endLayout(composer, false, true, false, false);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
            ComposableBlock boxContent = LayoutKt.materializerOf(companion);
            if (!validApplier) {
                ComposeNodeKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposeNodeKt.set(composer, setCompositionLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodeKt.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            boxContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Both menu handlers are remembered once on the same menuExpanded state. They are read
            // in this fixed order, so inserting another remembered value between them shifts the
            // slots.
            Object openMenu = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            MutableState menuExpanded = this.menuExpanded;
            if (openMenu == empty) {
                openMenu = new VisibilityAction(menuExpanded, 16);
                composer.updateRememberedValue(openMenu);
            }
            ButtonKt.iconButton((Function0) openMenu, SizeKt.size(companion, 34), false, null, null, Panes.MENU_ICON, composer, 196662, 28);
            boolean expanded = ((Boolean) menuExpanded.getValue()).booleanValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new VisibilityAction(menuExpanded, 17);
                composer.updateRememberedValue(closeMenu);
            }
            Function0 onDismiss = (Function0) closeMenu;
            // The dropdown's visibility comes from menuExpanded at composition time. Its content
            // receives the three actions together with the same state.
            ButtonKt.dropdownMenu(expanded, onDismiss, null, 0L, null, null, ComposableLambdaKt.composableLambda(2077995450, new SessionMenuContent(this.rename, this.export, this.delete, menuExpanded), composer), composer, 1572912);
            GroupHelpers.endLayout(composer, false, true, false, false);
            GroupHelpers.endLayout(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
