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
import graphics.PathFillType;
import graphics.SolidColor;
import graphics.Color;
import graphics.PathBuilder;
import material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import material.ColorScheme;
import material.LocalColorScheme;
import text.TextStyle;
import material.Typography;
import material.LocalTypography;
import ui.Modifier;

/**
 * Draws one of sixteen fixed toolbar or menu pieces, chosen by kind at construction. Every branch
 * returns the same unit value.
 */
public final class IconLabelContent implements Function2 {
    public final int kind;

    public IconLabelContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer background = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        ViewModifier modifier = ModifierCompanion.INSTANCE;
        kotlin.Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // When the low two bits of changed equal 2 and background.A() is true, only
                // background.P() runs and nothing is drawn. Any other combination draws. Every
                // case repeats this same test.
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    IconKt.icon(Icons.getClose(), "关闭", null, 0L, background, 48, 12);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    IconKt.icon(Icons.getRefresh(), "重新加载", null, 0L, background, 48, 12);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    // The icon is built once and kept in a static field. The path steps below run
                    // only while the field is still null, so later calls reuse the stored
                    // instance.
                    ImageVector openInBrowserIcon = Icons.openInBrowser;
                    if (openInBrowserIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OpenInBrowser");
                        int fillType = PathFillType.NON_ZERO;
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(19.0f, 4.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-2.0f);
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
                        path.moveTo(12.0f, 10.0f);
                        path.lineToRelative(-4.0f, 4.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineToRelative(-4.0f, -4.0f);
                        path.close();
                        // The path is attached to the builder before b() is called. The stored
                        // icon is what b() returns after that.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        openInBrowserIcon = builder.build();
                        Icons.openInBrowser = openInBrowserIcon;
                    }
                    IconKt.icon(openInBrowserIcon, "浏览器打开", null, 0L, background, 48, 12);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    IconKt.icon(Icons.getAdd(), "新建会话", null, 0L, background, 48, 12);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    TextKt.text("导出 Markdown", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    // This uses the same build-once-and-store pattern as the browser icon, kept in
                    // Icons.fileDownload.
                    ImageVector fileDownloadIcon = Icons.fileDownload;
                    if (fileDownloadIcon == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.FileDownload");
                        int fillType2 = PathFillType.NON_ZERO;
                        SolidColor fill2 = new SolidColor(Color.BLACK);
                        PathBuilder path2 = new PathBuilder(1);
                        path2.moveTo(19.0f, 9.0f);
                        path2.horizontalLineToRelative(-4.0f);
                        path2.verticalLineTo(3.0f);
                        path2.horizontalLineTo(9.0f);
                        path2.verticalLineToRelative(6.0f);
                        path2.horizontalLineTo(5.0f);
                        path2.lineToRelative(7.0f, 7.0f);
                        path2.lineToRelative(7.0f, -7.0f);
                        path2.close();
                        path2.moveTo(5.0f, 18.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(14.0f);
                        path2.verticalLineToRelative(-2.0f);
                        path2.horizontalLineTo(5.0f);
                        path2.close();
                        ImageVectorBuilder.addPath(builder2, path2.nodes, fill2);
                        fileDownloadIcon = builder2.build();
                        Icons.fileDownload = fileDownloadIcon;
                    }
                    // There is no label here, and size 18 goes through c_2.h. The last two
                    // arguments are 432 and 8, unlike the 48 and 12 of the labelled icons.
                    IconKt.icon(fileDownloadIcon, null, SizeKt.size(modifier, 18), 0L, background, 432, 8);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    TextKt.text("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    IconKt.icon(Icons.getDelete(), null, SizeKt.size(modifier, 18), 0L, background, 432, 8);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    TextKt.text("重命名会话", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    // Instead of 0L, the fourth argument is the colour scheme's onSurfaceVariant, looked
                    // up through background.consume at draw time. The last argument is 0.
                    IconKt.icon(Icons.getMoreVert(), "更多", SizeKt.size(modifier, 18), ((ColorScheme) background.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, background, 432, 0);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    TextKt.text("重命名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    IconKt.icon(Icons.getEdit(), null, SizeKt.size(modifier, 18), 0L, background, 432, 8);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    // This is the only text case that passes a style, taken from W2's g field. Its
                    // final mask is 65534 rather than 131070.
                    TextStyle textStyle = ((Typography) background.consume(LocalTypography.CURRENT)).titleLarge;
                    TextKt.text("设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, background, 6, 0, 65534);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    // This uses the same build-once-and-store pattern, kept in
                    // Icons.arrowBack.
                    ImageVector arrowBackIcon = Icons.arrowBack;
                    if (arrowBackIcon == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.ArrowBack");
                        int fillType3 = PathFillType.NON_ZERO;
                        SolidColor fill3 = new SolidColor(Color.BLACK);
                        PathBuilder path3 = new PathBuilder(1);
                        path3.moveTo(20.0f, 11.0f);
                        path3.horizontalLineTo(7.83f);
                        path3.lineToRelative(5.59f, -5.59f);
                        path3.lineTo(12.0f, 4.0f);
                        path3.lineToRelative(-8.0f, 8.0f);
                        path3.lineToRelative(8.0f, 8.0f);
                        path3.lineToRelative(1.41f, -1.41f);
                        path3.lineTo(7.83f, 13.0f);
                        path3.horizontalLineTo(20.0f);
                        path3.verticalLineToRelative(-2.0f);
                        path3.close();
                        ImageVectorBuilder.addPath(builder3, path3.nodes, fill3);
                        arrowBackIcon = builder3.build();
                        Icons.arrowBack = arrowBackIcon;
                    }
                    IconKt.icon(arrowBackIcon, "返回", null, 0L, background, 48, 12);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    // Kind 14 and the default both draw editIcon at size 16 with the same label.
                    // Kind 14 reads the fourth argument from ColorScheme.onSurfaceVariant and ends in 0. The default
                    // passes 0L and 8.
                    Modifier iconModifier = SizeKt.size(modifier, 16);
                    IconKt.icon(Icons.getEdit(), "编辑", iconModifier, ((ColorScheme) background.consume(LocalColorScheme.CURRENT)).onSurfaceVariant, background, 432, 0);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
            default:
                // This branch is reached for any kind outside 0–14, including negative values.
                if ((changed & 3) != 2 || !background.isSkipping()) {
                    Modifier iconModifier2 = SizeKt.size(modifier, 16);
                    IconKt.icon(Icons.getEdit(), "编辑", iconModifier2, 0L, background, 432, 8);
                } else {
                    background.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
