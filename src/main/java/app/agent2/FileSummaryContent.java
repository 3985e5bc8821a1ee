/*
 * Draws one of three Compose text blocks for a file listing, chosen by kind: a titled column with
 * a count-and-size summary, a deletion confirmation sentence, or a small padded label. It is
 * invoked with a Composer and a changed-flags integer, and value and sizeBytes mean different
 * things in each kind. In every kind the body is bypassed, and the group skipped instead, when the
 * low two change bits equal 2 and the composer reports it can skip.
 */
package app.agent2;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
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
import material.TextKt;
import material.Typography;
import material.LocalTypography;
import text.TextStyle;
import material.ColorScheme;
import material.LocalColorScheme;
import groups.GroupHelpers;
import ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;

public final class FileSummaryContent implements Function2 {
    public final int kind;
    /**
     * A List of File objects for kinds 0 and 1 and a String for any other kind; the casts below
     * throw ClassCastException on anything else.
     */
    public final Object value;
    /**
     * Byte total that kinds 0 and 1 show through Panes.formatSize.
     */
    public final long sizeBytes;

    public FileSummaryContent(Object value, long sizeBytes, int kind) {
        this.kind = kind;
        this.value = value;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // With changed = 6, 6 & 3 = 2, so if isSkipping() is also true the body is
                // skipped; with changed = 1 the result is 1 and the body runs.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The steps from here through GroupHelpers.endLayout build one node in a fixed order: the
                    // group keys, then node creation or reuse, then the setters.
                    composer.startReplaceableGroup(-483455358);
                    ViewModifier modifier = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash is read once up front so that the same value is both compared
                    // with the remembered one and written into the node below.
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                    ComposableBlock content = LayoutKt.materializerOf(modifier);
                    // If the composer's applier is not an Applier, invalidApplier() is called and the block
                    // goes no further.
                    if (!(composer.applier instanceof Applier)) {
                        ComposeNodeKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // When composer.inserting is set, a new node is made from nodeFactory. Otherwise
                    // useNode() is called instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, localMap);
                    SetterKey setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The hash is written only on insertion or when the remembered value differs;
                    // a reused node remembering 42 with a current hash of 42 skips the update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeNodeKt.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    // The texts emitted after this call and before endLayout are placed by the
                    // top-aligned column policy from above, title first.
                    ComposeNodeKt.invokeComposable(0, content, new SkippableUpdater(composer), composer, 2058660585);
                    TextKt.text("文件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.CURRENT)).titleLarge, composer, 6, 0, 65534);
                    int fileCount = 0;
                    // Only entries that are not directories are counted; the increment sits inside
                    // the condition, and a count that wraps negative throws, so two files and one
                    // folder give 2.
                    for (Object entry : (List) this.value) {
                        if ((!((File) entry).isDirectory()) && (fileCount = fileCount + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    // For 2 files and 3072 bytes this yields 2, the fixed label, then whatever
                    // formatSize returns for 3072.
                    String summary = fileCount + " 个文件 · " + Panes.formatSize(this.sizeBytes);
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).labelSmall;
                    TextKt.text(summary, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    GroupHelpers.endLayout(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The count uses the same rule as kind 0 and excludes directories.
                    int fileCount = 0;
                    for (Object entry : (List) this.value) {
                        if ((!((File) entry).isDirectory()) && (fileCount = fileCount + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    // The sentence gives the count and formatted size, then on a second line what
                    // is left untouched; no style is passed here, unlike the other kinds.
                    TextKt.text("将删除 " + fileCount + " 个文件，共 " + Panes.formatSize(this.sizeBytes) + "。\n对话记录、设置和下载目录里的文件不受影响。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Here value must be a String. sizeBytes fills the argument slot that kind 0
                    // fills from the colour scheme's onSurfaceVariant, so in this kind it is not a byte count.
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.CURRENT)).labelSmall;
                    // The label gets padding of 7 by 2 around its text.
                    Modifier textModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 7, 2);
                    TextKt.text((String) this.value, textModifier, this.sizeBytes, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
