/*
 * Supplies small composable bodies for buttons, menus and bars. invoke switches on kind and emits
 * either an icon, sometimes sized and sometimes without a description, or a plain text label. Most
 * icons come from Icons getters, but three vectors are assembled on first use from path commands
 * and stored in static fields of Icons, and every instance of this class reuses them after that.
 * Nothing is drawn on a pass where the composer reports that it can skip.
 */
package app.agent2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import ui.ViewModifier;
import ui.ModifierCompanion;
import material.IconKt;
import icons.Icons;
import icons.ImageVector;
import icons.ImageVectorBuilder;
import graphics.SolidColor;
import graphics.Color;
import graphics.PathBuilder;
import material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import material.ColorScheme;
import material.LocalColorScheme;
import material.Typography;
import material.LocalTypography;
import ui.Modifier;

/**
 * Draws one of sixteen fixed toolbar or menu pieces, chosen by kind at construction. Every branch
 * returns the same unit value.
 */
public final class IconLabelContent implements Function2 {
    /**
     * Final and set once, so an instance always draws the same piece; kind is matched against 0 to
     * 14, and any other value takes the default.
     */
    public final int kind;

    public IconLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the lowest two bits of this value are ever read, and only together with
        // composer.isSkipping().
        int changed = ((Integer) changedArg).intValue();
        // The plain companion modifier is the base for the sized cases; SizeKt.size wraps it, and
        // 16 and 18 are the only sizes used.
        ViewModifier modifier = ModifierCompanion.INSTANCE;
        // A single Unit reference is returned from every branch, so callers see no difference
        // between drawing and skipping.
        Unit unitValue = Unit.INSTANCE;
        // Each case ends in its own return, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                // When the low two bits of changed equal 2 and composer.isSkipping() is true, only
                // composer.skipToGroupEnd() runs and nothing is drawn. Any other combination draws. Every
                // case repeats this same test.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The description string is the second argument, and the third stays null
                    // because this icon takes no size modifier.
                    IconKt.icon(Icons.getClose(), "关闭", null, 0L, composer, 48, 12);
                } else {
                    // Skipping jumps past the whole group, so the icon call is not made on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Same shape as case 0; only the vector getter and the description differ.
                    IconKt.icon(Icons.getRefresh(), "重新加载", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The icon is built once and kept in a static field. The path steps below run
                    // only while the field is still null, so later calls reuse the stored
                    // instance.
                    ImageVector openInBrowserIcon = Icons.openInBrowser;
                    if (openInBrowserIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OpenInBrowser");
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        // Absolute and relative commands are mixed here, and relative ones move
                        // from the current point. Tracing the outer outline: from (19,4) to (5,4),
                        // the curve ends at (3,6), down 12 to (3,18), a curve to (5,20), right 4
                        // to (9,20), up 2 to (9,18), then left to (5,18).
                        path.moveTo(19.0f, 4.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-2.0f);
                        // From (5,18) the inner edge runs up to (5,8), right 14 to (19,8), down 10
                        // to (19,18), left 4 to (15,18), down 2 to (15,20) and right 4 to (19,20).
                        // A curve to (21,18), a line to (21,6) and a last curve then lead back to
                        // the start at (19,4).
                        path.lineTo(5.0f, 18.0f);
                        path.lineTo(5.0f, 8.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(10.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // The second subpath starts at (12,10), and a relative step of (-4,4)
                        // reaches (8,14). It then passes (11,14), (11,20), (13,20), (13,14) and
                        // (16,14), and the last step of (-4,-4) lands back on (12,10).
                        path.moveTo(12.0f, 10.0f);
                        path.lineToRelative(-4.0f, 4.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineToRelative(-4.0f, -4.0f);
                        path.close();
                        // The path is attached to the builder before build() is called. The stored
                        // icon is what build() returns after that.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        openInBrowserIcon = builder.build();
                        Icons.openInBrowser = openInBrowserIcon;
                    }
                    // Whether the vector was just built or reused, it is drawn with the same
                    // trailing arguments as the labelled getter-based icons.
                    IconKt.icon(openInBrowserIcon, "浏览器打开", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    IconKt.icon(Icons.getAdd(), "新建会话", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The text cases pass the label first and set every other parameter to null,
                    // zero or false.
                    TextKt.text("导出 Markdown", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // This uses the same build-once-and-store pattern as the browser icon, kept in
                    // Icons.fileDownload.
                    ImageVector fileDownloadIcon = Icons.fileDownload;
                    if (fileDownloadIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FileDownload");
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        // Outline traced: from (19,9) left 4 to (15,9), up to y 3, across to x 9,
                        // down 6 to (9,9) and out to (5,9). A step of (7,7) then reaches (12,16),
                        // and a step of (7,-7) returns to (19,9).
                        path.moveTo(19.0f, 9.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineTo(9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineTo(5.0f);
                        path.lineToRelative(7.0f, 7.0f);
                        path.lineToRelative(7.0f, -7.0f);
                        path.close();
                        // The second subpath goes from (5,18) down 2 to (5,20), right 14 to
                        // (19,20), up 2 to (19,18), then back to x 5.
                        path.moveTo(5.0f, 18.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(5.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        fileDownloadIcon = builder.build();
                        Icons.fileDownload = fileDownloadIcon;
                    }
                    // There is no label here, and size 18 goes through SizeKt.size. The last two
                    // arguments are 432 and 8, unlike the 48 and 12 of the labelled icons.
                    IconKt.icon(fileDownloadIcon, null, SizeKt.size(modifier, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Cases 4, 6, 8 and 10 make the identical text call and differ only in their
                    // string.
                    TextKt.text("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Cases 7 and 11 are the same sized icon call with no description; only the
                    // vector getter differs.
                    IconKt.icon(Icons.getDelete(), null, SizeKt.size(modifier, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextKt.text("重命名会话", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Instead of 0L, the fourth argument is the colour scheme's onSurfaceVariant, looked
                    // up through composer.consume at draw time. The last argument is 0.
                    IconKt.icon(Icons.getMoreVert(), "更多", SizeKt.size(modifier, 18), ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextKt.text("重命名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    IconKt.icon(Icons.getEdit(), null, SizeKt.size(modifier, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // This is the only text case that passes a style, taken from Typography.titleLarge.
                    // Its final mask is 65534 rather than 131070.
                    TextKt.text("设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.CURRENT)).titleLarge, composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // This uses the same build-once-and-store pattern, kept in
                    // Icons.arrowBack.
                    ImageVector arrowBackIcon = Icons.arrowBack;
                    if (arrowBackIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowBack");
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        // Traced: from (20,11) left to x 7.83, then a step of (5.59,-5.59) to
                        // (13.42,5.41) and a line to (12,4). A step of (-8,8) reaches the tip at
                        // (4,12), and a step of (8,8) reaches (12,20).
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        // From (12,20) the step (1.41,-1.41) reaches (13.41,18.59). The path then
                        // goes to (7.83,13), across to (20,13), and up 2 back to (20,11).
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        arrowBackIcon = builder.build();
                        Icons.arrowBack = arrowBackIcon;
                    }
                    // Built or reused, the arrow is drawn like case 0, with a description and no
                    // modifier.
                    IconKt.icon(arrowBackIcon, "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Kind 14 and the default both draw Icons.getEdit() at size 16 with the same label.
                    // Kind 14 reads the fourth argument from ColorScheme.onSurfaceVariant and ends in 0. The default
                    // passes 0L and 8.
                    Modifier iconModifier = SizeKt.size(modifier, 16);
                    // The tint is read through composer.consume on each pass that draws, so it
                    // reflects the colour scheme that is current at that pass.
                    IconKt.icon(Icons.getEdit(), "编辑", iconModifier, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                // This branch is reached for any kind outside 0–14, including negative values.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    Modifier iconModifier = SizeKt.size(modifier, 16);
                    // Same icon and size as kind 14, but with no colour lookup, so this branch
                    // never consumes LocalColorScheme.
                    IconKt.icon(Icons.getEdit(), "编辑", iconModifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
