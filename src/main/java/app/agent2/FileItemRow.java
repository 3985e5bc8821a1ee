/*
 * Draws one row of a file list: an icon chosen by file type, a column with the entry's name and a
 * details line, and a menu button that opens a dropdown of file actions. invoke builds a Row node,
 * then a Column and a Box nested in it, and each goes through the same steps: measure policy,
 * composition locals, create or reuse the node, setters, key hash, then content. The only mutable
 * state is expandedState. The button's remembered action and the dropdown's dismiss action both
 * get it, and the dropdown reads it as its visibility. Each layout opened here has its own
 * endLayout call: the column's comes first, then the box's, then the row's.
 */
package app.agent2;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import ui.ViewModifier;
import ui.ModifierCompanion;
import androidx.compose.foundation.layout.SizeKt;
import ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import ui.VerticalAlignment;
import ui.Alignment;
import measure.MeasurePolicy;
import layout.RowKt;
import layout.Arrangement;
import runtime.CompositionLocalMap;
import node.NodeFactory;
import node.ComposeUiNodeSetters;
import lambdas.ComposableBlock;
import measure.LayoutKt;
import runtime.Applier;
import runtime.ComposeNodeKt;
import node.SetterKey;
import runtime.SkippableUpdater;
import layout.RowScopeInstance;
import icons.ImageVector;
import icons.Icons;
import icons.ImageVectorBuilder;
import graphics.SolidColor;
import graphics.Color;
import graphics.PathBuilder;
import graphics.PathNode;
import material.ColorScheme;
import material.LocalColorScheme;
import material.IconKt;
import layout.SpacerKt;
import layout.ColumnKt;
import runtime.ProvidableCompositionLocal;
import material.LocalTypography;
import text.TextStyle;
import material.Typography;
import font.FontFamily;
import material.TextKt;
import groups.GroupHelpers;
import layout.BoxKt;
import material.ButtonKt;
import lambdas.ComposableLambdaKt;
import app.ui.chat.VisibilityAction;

/**
 * Composable body run with a Composer and an Integer of change flags. It keeps the values captured
 * for one list entry and passes most of them on to FileMenuItems for the dropdown.
 */
public final class FileItemRow implements Function2 {
    /**
     * onMessage, context, onOpenFile and onChanged are not used by the row itself. They are only
     * passed to FileMenuItems when the dropdown content is built.
     */
    public final Function1 onMessage;
    public final Context context;
    public final Function1 onOpenFile;
    public final Function0 onChanged;
    /**
     * Decides the icon, the tint and the details text. isDirectory() is queried three separate
     * times per composition, and length() is read only for non-directories. The same File is also
     * passed to FileMenuItems.
     */
    public final File file;
    /**
     * Shown as the title line. It is checked non-null just before it is drawn, so a null name
     * throws during composition rather than showing empty text.
     */
    public final String name;
    /**
     * Must hold a Boolean, because it is unboxed as the dropdown's visibility. It is also the
     * state both VisibilityAction instances are built on.
     */
    public final MutableState expandedState;
    /**
     * Passed only to FileMenuItems. The icon choice does not use this field; it uses
     * Panes.extensionOf on the file's own name, so the two can disagree if the caller passes
     * something different.
     */
    public final String extension;

    /**
     * Only stores the arguments. Nothing is composed until invoke runs, and the same instance can
     * be invoked again on each recomposition.
     */
    public FileItemRow(File file, String name, MutableState expandedState, String extension, Function1 onMessage, Context context, Function1 onOpenFile, Function0 onChanged) {
        this.file = file;
        this.name = name;
        this.expandedState = expandedState;
        this.extension = extension;
        this.onMessage = onMessage;
        this.context = context;
        this.onOpenFile = onOpenFile;
        this.onChanged = onChanged;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException. Both the skipping branch and the composing branch return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the second argument equal 2 and isSkipping() is true, the whole
        // body is skipped through skipToGroupEnd().
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty companion modifier is the base for the icon, spacer, column, button and
            // box modifiers below, so each of them starts with no inherited padding or size.
            ViewModifier modifier = ModifierCompanion.INSTANCE;
            float vertical = 10;
            // The row fills the available width. vertical is passed twice so that the two vertical
            // insets stay equal at 10, while the horizontal values 16 and 6 differ.
            Modifier rowModifier = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 16, vertical, 6, vertical);
            // Vertical centering lines up the 20-unit icon, the two-line text column and the
            // 34-unit button on one center line.
            VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
            // Row: icon, name/size column, menu
            composer.startReplaceableGroup(693286680);
            // The row's policy places children from the start edge, so any width the weighted
            // column does not use would appear after the button.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // The hash is read before startNode, so it identifies this row's position in the
            // composition. It is then written onto the new or reused node.
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            // One factory serves the row, the column and the box. All three are created from it
            // when inserting.
            NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
            // The materializer applies rowModifier, with its padding and full width, to the row's
            // content. It runs through invokeComposable after the node setters.
            ComposableBlock rowContent = LayoutKt.materializerOf(rowModifier);
            // Computed once here and reused for the column and box checks further down instead of
            // being tested again.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposeNodeKt.invalidApplier();
                // If invalidApplier() ever returns, throw null raises NullPointerException, so
                // composition never goes past a wrong applier.
                throw null;
            }
            // startNode must come before createNode or useNode, and the setters below then apply
            // to whichever node that choice produced.
            composer.startNode();
            // composer.inserting decides between creating a node from nodeFactory and calling
            // useNode(). The same choice repeats for every node in this row.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterKey setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            // The measure policy and locals are set on every pass, not only when inserting. Unlike
            // the hash, these writes are not gated here.
            ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
            SetterKey setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeKt.set(composer, setLocals, rowLocals);
            SetterKey setHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The hash is written only while inserting or when the stored value differs from
            // rowHash, so unchanged rows skip the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeKt.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            // This runs the row's modifier materializer. The children that follow (icon, spacer,
            // column, box) are emitted inside the row's node.
            ComposeNodeKt.invokeComposable(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            // The row scope is needed only to give the column its weight.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            File file = this.file;
            // Icon by file type; vector icons are built once and cached
            ImageVector icon;
            // A directory always gets the folder icon, whatever its name. A folder named
            // "backup.zip" still shows a folder, not the archive icon.
            if (file.isDirectory()) {
                icon = Icons.getFolder();
            } else {
                // A Java string switch compares with equals, so the value must match a case label
                // exactly. Anything not listed, including an empty extension, falls to the default
                // icon.
                switch (Panes.extensionOf(file.getName())) {
                    case "apk":
                        // The Android icon comes from a getter, so it is not built in this method.
                        icon = Icons.getAndroid();
                        break;
                    case "js":
                    case "kt":
                    case "py":
                    case "sh":
                    case "ts":
                    case "xml":
                    case "java":
                    case "json":
                        icon = Icons.code;
                        if (icon == null) {
                            // The builder's name string only labels the vector. The path
                            // coordinates below are the drawing.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Code");
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(9.4F, 16.6F);
                            path.lineTo(4.8F, 12.0F);
                            path.lineToRelative(4.6F, -4.6F);
                            path.lineTo(8.0F, 6.0F);
                            path.lineToRelative(-6.0F, 6.0F);
                            path.lineToRelative(6.0F, 6.0F);
                            path.lineToRelative(1.4F, -1.4F);
                            path.close();
                            path.moveTo(14.6F, 16.6F);
                            path.lineToRelative(4.6F, -4.6F);
                            path.lineToRelative(-4.6F, -4.6F);
                            path.lineTo(16.0F, 6.0F);
                            path.lineToRelative(6.0F, 6.0F);
                            path.lineToRelative(-6.0F, 6.0F);
                            path.lineToRelative(-1.4F, -1.4F);
                            path.close();
                            // The path nodes are attached with the black fill. When the icon is
                            // drawn, the tint chosen below is passed to IconKt.icon together with
                            // it.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Storing the built vector in the static field means later rows, and
                            // later recompositions, take the null check's fast path.
                            Icons.code = icon;
                        }
                        break;
                    case "htm":
                    case "html":
                        icon = Icons.language;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Language");
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(11.99F, 2.0F);
                            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            // This segment is appended straight to path.nodes instead of through a
                            // builder method. It lands in order after the previous curve and
                            // before close(), like the calls around it.
                            path.nodes.add(new PathNode.ReflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F));
                            path.close();
                            path.moveTo(18.92F, 8.0F);
                            path.horizontalLineToRelative(-2.95F);
                            path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                            path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                            path.close();
                            path.moveTo(12.0F, 4.04F);
                            path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                            path.horizontalLineToRelative(-3.82F);
                            path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                            path.close();
                            path.moveTo(4.26F, 14.0F);
                            path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                            path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                            path.horizontalLineToRelative(3.38F);
                            path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                            path.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                            path.lineTo(4.26F, 14.0F);
                            path.close();
                            path.moveTo(5.08F, 16.0F);
                            path.horizontalLineToRelative(2.95F);
                            path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                            path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                            path.close();
                            path.moveTo(8.03F, 8.0F);
                            path.lineTo(5.08F, 8.0F);
                            path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                            path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                            path.close();
                            path.moveTo(12.0F, 19.96F);
                            path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                            path.horizontalLineToRelative(3.82F);
                            path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                            path.close();
                            path.moveTo(14.34F, 14.0F);
                            path.lineTo(9.66F, 14.0F);
                            path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                            path.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                            path.horizontalLineToRelative(4.68F);
                            path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                            path.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                            path.close();
                            path.moveTo(14.59F, 19.56F);
                            path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                            path.horizontalLineToRelative(2.95F);
                            path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                            path.close();
                            path.moveTo(16.36F, 14.0F);
                            path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                            path.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                            path.horizontalLineToRelative(3.38F);
                            path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                            path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                            path.horizontalLineToRelative(-3.38F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // The globe-shaped vector is shared by both "htm" and "html" entries.
                            Icons.language = icon;
                        }
                        break;
                    case "gif":
                    case "jpg":
                    case "png":
                    case "jpeg":
                    case "webp":
                        icon = Icons.image;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Image");
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(21.0F, 19.0F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.close();
                            path.moveTo(8.5F, 13.5F);
                            path.lineToRelative(2.5F, 3.01F);
                            path.lineTo(14.5F, 12.0F);
                            path.lineToRelative(4.5F, 6.0F);
                            path.horizontalLineTo(5.0F);
                            path.lineToRelative(3.5F, -4.5F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Used for the five image extensions listed above.
                            Icons.image = icon;
                        }
                        break;
                    case "gz":
                    case "jar":
                    case "tar":
                    case "zip":
                        icon = Icons.folderZip;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FolderZip");
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(20.0F, 6.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.lineToRelative(-2.0F, -2.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveTo(2.9F, 4.0F, 2.01F, 4.9F, 2.01F, 6.0F);
                            path.lineTo(2.0F, 18.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(8.0F);
                            path.curveTo(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                            path.close();
                            path.moveTo(18.0F, 12.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(12.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Used for the four archive extensions, including "jar".
                            Icons.folderZip = icon;
                        }
                        break;
                    default:
                        // Every extension not listed above ends here. For example, "txt", "md", or
                        // a name with no dot at all gets the document icon.
                        icon = Icons.description;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Description");
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(14.0F, 2.0F);
                            path.lineTo(6.0F, 2.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(4.0F, 20.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.lineTo(18.0F, 22.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 8.0F);
                            path.lineToRelative(-6.0F, -6.0F);
                            path.close();
                            path.moveTo(16.0F, 18.0F);
                            path.lineTo(8.0F, 18.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(16.0F, 14.0F);
                            path.lineTo(8.0F, 14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(13.0F, 9.0F);
                            path.lineTo(13.0F, 3.5F);
                            path.lineTo(18.5F, 9.0F);
                            path.lineTo(13.0F, 9.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            Icons.description = icon;
                        }
                        break;
                }
            }
            // The tint is a long, the packed color value read from the color scheme.
            long tint;
            // Directories take the color scheme's tertiary and files take its primary. Each branch
            // pairs startGroup(...) with endGroup(false), and the two must stay balanced.
            if (file.isDirectory()) {
                composer.startGroup(19299981);
                tint = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).tertiary;
                composer.endGroup(false);
            } else {
                composer.startGroup(19301772);
                tint = ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).primary;
                composer.endGroup(false);
            }
            // The icon is drawn at size 20 with a null content description, so no text label is
            // attached to it.
            IconKt.icon(icon, null, SizeKt.size(modifier, 20), tint, composer, 432, 0);
            // A fixed 12-unit gap separates the icon from the text column.
            SpacerKt.spacer(composer, SizeKt.width(modifier, 12));
            // Column with the name and the size
            Modifier columnModifier = RowScopeInstance.weight(rowScope, modifier, 1.0F);
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge, so the name sits above the
            // details line.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            ComposableBlock columnContent = LayoutKt.materializerOf(columnModifier);
            // The same check as the row's, reusing validApplier.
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
            ComposeNodeKt.set(composer, setLocals, columnLocals);
            // The same conditional write as for the row, here for the column's hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodeKt.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            ComposeNodeKt.invokeComposable(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            String title = this.name;
            // A null name throws NullPointerException here, before any text node is emitted for
            // it.
            Intrinsics.checkNotNull(title);
            ProvidableCompositionLocal typography = LocalTypography.CURRENT;
            // bodyMedium is copied with only the font family switched to monospace.
            TextStyle titleStyle = TextStyle.copy(((Typography) composer.consume(typography)).bodyMedium, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, null, 16777183);
            // The title is drawn with the monospace style derived from bodyMedium.
            TextKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55294);
            // Directories show a fixed label and never call length(). Files show their size as
            // formatted by Panes.formatSize.
            String details = file.isDirectory() ? "\u76ee\u5f55" : Panes.formatSize(file.length());
            // labelSmall is drawn in onSurfaceVariant, so the details line is smaller and dimmer
            // than the title.
            TextStyle detailsStyle = ((Typography) composer.consume(typography)).labelSmall;
            TextKt.text(details, null, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailsStyle, composer, 0, 0, 65530);
            // Closing the column here, before the box starts, makes the box a sibling of the
            // column inside the row, not a child of the column.
            GroupHelpers.endLayout(composer, false, true, false, false);
            // Box with the menu button and its dropdown
            composer.startReplaceableGroup(733328855);
            // The box holds the button and the dropdown so they share one parent.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
            // The box uses the bare modifier, so it has no padding or size of its own and takes
            // the size of its content.
            ComposableBlock boxContent = LayoutKt.materializerOf(modifier);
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
            ComposeNodeKt.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodeKt.updateCompositeKeyHash(boxHash, composer, boxHash, setHash);
            }
            // Unlike the row and the column, the box's materializer is invoked directly. Its
            // content group is then opened with its own startReplaceableGroup call.
            boxContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // rememberedValue() returns the empty marker only the first time this slot is reached.
            // The lambda is stored with updateRememberedValue then and reused afterward. Because of
            // this, it keeps the expandedState it captured first.
            Object showMenu = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            MutableState expanded = this.expandedState;
            if (showMenu == empty) {
                // The two VisibilityAction instances differ only in their second argument. This
                // one goes to the icon button's click, the other to the dropdown's dismiss
                // callback.
                showMenu = new VisibilityAction(expanded, 12);
                composer.updateRememberedValue(showMenu);
            }
            // The button is sized 34, and its content is the shared Panes.menuButtonContent.
            ButtonKt.iconButton((Function0) showMenu, SizeKt.size(modifier, 34), false, null, null, Panes.menuButtonContent, composer,
                    196662, 28);
            // The unboxing throws NullPointerException if the state holds null. The value is read
            // on each composition and passed to the dropdown as its visibility.
            boolean isExpanded = (Boolean) expanded.getValue();
            // This is the next remembered slot after the button's action. The slots are matched by
            // order, so swapping the two blocks would give each action the other's stored lambda
            // on the next recomposition.
            Object hideMenu = composer.rememberedValue();
            if (hideMenu == empty) {
                hideMenu = new VisibilityAction(expanded, 13);
                composer.updateRememberedValue(hideMenu);
            }
            // A fresh FileMenuItems is built on every composition with the current field values
            // and the same expanded state the row's actions use. It is wrapped by composableLambda
            // under a fixed key.
            ButtonKt.dropdownMenu(isExpanded, (Function0) hideMenu, null, 0L, null, null,
                    ComposableLambdaKt.composableLambda(-790160994, new FileMenuItems(this.extension, this.onMessage, this.context, file, this.onOpenFile, this.onChanged, expanded), composer),
                    composer, 1572912);
            // The first call closes the box and the second closes the row, matching the order they
            // were opened in.
            GroupHelpers.endLayout(composer, false, true, false, false);
            GroupHelpers.endLayout(composer, false, true, false, false);
        }
        // Unit is returned whether composition ran or was skipped.
        return Unit.INSTANCE;
    }
}
