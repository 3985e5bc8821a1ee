/*
 * Draws the two text bodies that chatScreen hands to the approval dialog: one instance of each
 * kind, wrapped as composable lambdas around the same PendingApproval. The non-zero kind builds a
 * column and a nested row inline. It uses the same group keys and node steps as
 * ChatComposables.layout: open the groups, read the key hash and locals, create or reuse the node,
 * set the measure policy, locals and key hash, then run the materializer. Both branches skip all
 * work when the composer reports that nothing changed.
 */
package app.agent2;

import app.agent3.PendingApproval;
import app.tools.RiskLevel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import material.TextKt;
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
import ui.VerticalAlignment;
import layout.RowKt;
import runtime.ProvidableCompositionLocal;
import material.LocalTypography;
import material.Typography;
import layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import text.TextStyle;
import font.FontFamily;
import groups.GroupHelpers;

/**
 * Two composable bodies for an approval prompt. Kind 0 draws the title line with the tool name.
 * Any other kind draws the risk label, badge and summary inside a column.
 */
public final class ApprovalContent implements Function2 {
    /**
     * Chooses the branch in invoke; every value other than 0 takes the column branch.
     */
    public final int kind;
    /**
     * Read on each invocation for the tool name, risk and summary, so a new approval needs a new
     * instance.
     */
    public final PendingApproval approval;

    public ApprovalContent(PendingApproval approval, int kind) {
        this.kind = kind;
        this.approval = approval;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer is skipping. Flags 2 while skipping jump to the group end; flags 0
                // always draw.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The title places the tool name between two fixed literals.
                    TextKt.text("允许 " + this.approval.toolName + " 执行？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The same key that ChatComposables.column uses, so the inline column has the
                    // helper's group structure.
                    composer.startReplaceableGroup(-483455358);
                    ViewModifier modifier = ModifierCompanion.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash and locals are read before startNode, while the composer still
                    // sits at this layout's group.
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock columnContent = LayoutKt.materializerOf(modifier);
                    // The node steps below need an Applier; with any other applier, composition
                    // stops here.
                    if (!(composer.applier instanceof Applier)) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // The first composition creates the node from the factory; later ones reuse
                    // the node already in the slot and only rerun the setters.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SetterKey setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
                    SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeNodeKt.set(composer, setLocals, columnLocals);
                    SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash setter runs only when inserting or when the remembered hash
                    // differs, so an unchanged hash triggers no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setHash);
                    }
                    // Applies the modifier through the materializer before any child is emitted.
                    ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                    // A row nested inside the column holds the risk label and the badge. It reuses
                    // the column's setter keys and node factory.
                    VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                    // The same key that ChatComposables.row uses, with the row's children centered
                    // vertically.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                    ComposableBlock rowContent = LayoutKt.materializerOf(modifier);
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
                    ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeNodeKt.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setHash);
                    }
                    ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    ProvidableCompositionLocal typography = LocalTypography.CURRENT;
                    // The label reads the typography local at this point and uses its labelMedium
                    // style.
                    TextKt.text("风险等级", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).labelMedium, composer, 6, 0, 65534);
                    int ordinal = this.approval.risk.ordinal();
                    // Ordinal 0 maps to LOW, 1 maps to MEDIUM, and every other ordinal maps to
                    // HIGH. Any risk level past the second is therefore shown as HIGH.
                    ChatComposables.RiskBadge(ordinal != 0 ? ordinal != 1 ? RiskLevel.HIGH : RiskLevel.MEDIUM : RiskLevel.LOW, composer, 0);
                    // These four closing calls end the row opened above. They must run before the
                    // spacer so the summary sits in the outer column, below the row.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    // An 8-unit spacer separates the row from the summary inside the column.
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 8));
                    TextStyle summaryStyle = ((Typography) composer.consume(typography)).bodySmall;
                    // The summary uses bodySmall with the monospace font family applied.
                    TextKt.text(this.approval.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(summaryStyle, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, null, 16777183), composer, 0, 0, 65534);
                    // Closes the outer column and must stay after the summary.
                    GroupHelpers.endLayout(composer, false, true, false, false);
                } else {
                    // Skipping keeps the column and all its children exactly as they were last
                    // composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
