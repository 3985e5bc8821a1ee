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
    public final int kind;
    public final PendingApproval approval;

    public ApprovalContent(PendingApproval pendingApproval, int i) {
        this.kind = i;
        this.approval = pendingApproval;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The title places the tool name between two fixed literals.
                    TextKt.text("允许 " + this.approval.toolName + " 执行？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    composer2.startReplaceableGroup(-483455358);
                    ViewModifier modifier = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composer2.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock materializerOf = LayoutKt.materializerOf(modifier);
                    if (!(composer2.applier instanceof Applier)) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    SetterKey setterKey = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeKt.set(composer2, setterKey, measurePolicy);
                    SetterKey setterKey2 = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeNodeKt.set(composer2, setterKey2, currentCompositionLocalScope);
                    SetterKey setCompositeKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeNodeKt.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeNodeKt.invokeComposable(0, materializerOf, new SkippableUpdater(composer2), composer2, 2058660585);
                    // A row nested inside the column holds the risk label and the badge. It reuses
                    // the column's setter keys and node factory.
                    VerticalAlignment setterKey3 = Alignment.CENTER_VERTICALLY;
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.START, setterKey3, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope2 = composer2.currentCompositionLocalScope();
                    ComposableBlock materializerOf2 = LayoutKt.materializerOf(modifier);
                    if (!(composer2.applier instanceof Applier)) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.set(composer2, setterKey, columnPolicy);
                    ComposeNodeKt.set(composer2, setterKey2, currentCompositionLocalScope2);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                        ComposeNodeKt.updateCompositeKeyHash(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    ComposeNodeKt.invokeComposable(0, materializerOf2, new SkippableUpdater(composer2), composer2, 2058660585);
                    ProvidableCompositionLocal providableCompositionLocal = LocalTypography.CURRENT;
                    TextKt.text("风险等级", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(providableCompositionLocal)).labelMedium, composer2, 6, 0, 65534);
                    PendingApproval pendingApproval = this.approval;
                    int ordinal = pendingApproval.risk.ordinal();
                    // Ordinal 0 maps to LOW, 1 maps to MEDIUM, and every other ordinal maps to
                    // HIGH. Any risk level past the second is therefore shown as HIGH.
                    ChatComposables.RiskBadge(ordinal != 0 ? ordinal != 1 ? RiskLevel.HIGH : RiskLevel.MEDIUM : RiskLevel.LOW, composer2, 0);
                    // These four closing calls end the row opened above. They must run before the
                    // spacer so the summary sits in the outer column, below the row.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                    composer2.endGroup(false);
                    SpacerKt.spacer(composer2, SizeKt.height(modifier, 8));
                    TextStyle j = ((Typography) composer2.consume(providableCompositionLocal)).bodySmall;
                    // The summary uses text style l with weight c applied.
                    TextKt.text(pendingApproval.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(j, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, null, 16777183), composer2, 0, 0, 65534);
                    // Closes the outer column and must stay after the summary.
                    GroupHelpers.endLayout(composer2, false, true, false, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
