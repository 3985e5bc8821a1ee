package app.agent2;

import B.U2;
import B.W2;
import B.X2;
import D.Z0_2;

import app.common.ApkSigner;
import app.common.IconCache;
import app.common.Results;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Draws one of sixteen fixed toolbar or menu pieces, chosen by kind at construction. Every branch
 * returns the same unit value.
 */
public final class SessionActionLambda implements Function2 {
    public final int kind;

    public SessionActionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.s_2 background = (D.s_2) obj;
        int changed = ((Integer) obj2).intValue();
        P.l_2 modifier = P.l_2.b;
        kotlin.Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // When the low two bits of changed equal 2 and background.A() is true, only
                // background.P() runs and nothing is drawn. Any other combination draws. Every
                // case repeats this same test.
                if ((changed & 3) != 2 || !background.A()) {
                    B.D0_2.a(Results.closeIcon(), "关闭", null, 0L, background, 48, 12);
                } else {
                    background.P();
                }
                return unitValue;
            case 1:
                if ((changed & 3) != 2 || !background.A()) {
                    B.D0_2.a(ApkSigner.refreshIcon(), "重新加载", null, 0L, background, 48, 12);
                } else {
                    background.P();
                }
                return unitValue;
            case 2:
                if ((changed & 3) != 2 || !background.A()) {
                    // The icon is built once and kept in a static field. The path steps below run
                    // only while the field is still null, so later calls reuse the stored
                    // instance.
                    Z.e_2 openInBrowserIcon = Results.openInBrowserIcon;
                    if (openInBrowserIcon == null) {
                        Z.d_2 builder = new Z.d_2("Filled.OpenInBrowser");
                        int fillType = Z.y_2.a;
                        V.H_2 fill = new V.H_2(V.r_2.b);
                        Z0_2 path = new Z0_2(1);
                        path.h(19.0f, 4.0f);
                        path.f(5.0f, 4.0f);
                        path.c(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.k(12.0f);
                        path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.e(4.0f);
                        path.k(-2.0f);
                        path.f(5.0f, 18.0f);
                        path.f(5.0f, 8.0f);
                        path.e(14.0f);
                        path.k(10.0f);
                        path.e(-4.0f);
                        path.k(2.0f);
                        path.e(4.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.f(21.0f, 6.0f);
                        path.c(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.a();
                        path.h(12.0f, 10.0f);
                        path.g(-4.0f, 4.0f);
                        path.e(3.0f);
                        path.k(6.0f);
                        path.e(2.0f);
                        path.k(-6.0f);
                        path.e(3.0f);
                        path.g(-4.0f, -4.0f);
                        path.a();
                        // The path is attached to the builder before b() is called. The stored
                        // icon is what b() returns after that.
                        Z.d_2.a(builder, path.b, fill);
                        openInBrowserIcon = builder.b();
                        Results.openInBrowserIcon = openInBrowserIcon;
                    }
                    B.D0_2.a(openInBrowserIcon, "浏览器打开", null, 0L, background, 48, 12);
                } else {
                    background.P();
                }
                return unitValue;
            case 3:
                if ((changed & 3) != 2 || !background.A()) {
                    B.D0_2.a(Results.addIcon(), "新建会话", null, 0L, background, 48, 12);
                } else {
                    background.P();
                }
                return unitValue;
            case 4:
                if ((changed & 3) != 2 || !background.A()) {
                    U2.b("导出 Markdown", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.P();
                }
                return unitValue;
            case 5:
                if ((changed & 3) != 2 || !background.A()) {
                    // This uses the same build-once-and-store pattern as the browser icon, but the
                    // result is kept in IconCache rather than Results.
                    Z.e_2 fileDownloadIcon = IconCache.fileDownloadIcon;
                    if (fileDownloadIcon == null) {
                        Z.d_2 builder2 = new Z.d_2("Filled.FileDownload");
                        int fillType2 = Z.y_2.a;
                        V.H_2 fill2 = new V.H_2(V.r_2.b);
                        Z0_2 path2 = new Z0_2(1);
                        path2.h(19.0f, 9.0f);
                        path2.e(-4.0f);
                        path2.j(3.0f);
                        path2.d(9.0f);
                        path2.k(6.0f);
                        path2.d(5.0f);
                        path2.g(7.0f, 7.0f);
                        path2.g(7.0f, -7.0f);
                        path2.a();
                        path2.h(5.0f, 18.0f);
                        path2.k(2.0f);
                        path2.e(14.0f);
                        path2.k(-2.0f);
                        path2.d(5.0f);
                        path2.a();
                        Z.d_2.a(builder2, path2.b, fill2);
                        fileDownloadIcon = builder2.b();
                        IconCache.fileDownloadIcon = fileDownloadIcon;
                    }
                    // There is no label here, and size 18 goes through c_2.h. The last two
                    // arguments are 432 and 8, unlike the 48 and 12 of the labelled icons.
                    B.D0_2.a(fileDownloadIcon, null, androidx.compose.foundation.layout.c_2.h(modifier, 18), 0L, background, 432, 8);
                } else {
                    background.P();
                }
                return unitValue;
            case 6:
                if ((changed & 3) != 2 || !background.A()) {
                    U2.b("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.P();
                }
                return unitValue;
            case 7:
                if ((changed & 3) != 2 || !background.A()) {
                    B.D0_2.a(Results.deleteIcon(), null, androidx.compose.foundation.layout.c_2.h(modifier, 18), 0L, background, 432, 8);
                } else {
                    background.P();
                }
                return unitValue;
            case 8:
                if ((changed & 3) != 2 || !background.A()) {
                    U2.b("重命名会话", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.P();
                }
                return unitValue;
            case 9:
                if ((changed & 3) != 2 || !background.A()) {
                    // Instead of 0L, the fourth argument is read from the s field of B.Z_2, looked
                    // up through background.l at draw time. The last argument is 0.
                    B.D0_2.a(IconCache.moreIcon(), "更多", androidx.compose.foundation.layout.c_2.h(modifier, 18), ((B.Z_2) background.l(B.b0_2.a)).s, background, 432, 0);
                } else {
                    background.P();
                }
                return unitValue;
            case 10:
                if ((changed & 3) != 2 || !background.A()) {
                    U2.b("重命名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, background, 6, 0, 131070);
                } else {
                    background.P();
                }
                return unitValue;
            case 11:
                if ((changed & 3) != 2 || !background.A()) {
                    B.D0_2.a(ApkSigner.editIcon(), null, androidx.compose.foundation.layout.c_2.h(modifier, 18), 0L, background, 432, 8);
                } else {
                    background.P();
                }
                return unitValue;
            case 12:
                if ((changed & 3) != 2 || !background.A()) {
                    // This is the only text case that passes a style, taken from W2's g field. Its
                    // final mask is 65534 rather than 131070.
                    r0.y_2 textStyle = ((W2) background.l(X2.a)).g;
                    U2.b("设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, background, 6, 0, 65534);
                } else {
                    background.P();
                }
                return unitValue;
            case 13:
                if ((changed & 3) != 2 || !background.A()) {
                    // This uses the same build-once-and-store pattern, kept in
                    // Results.arrowBackIcon.
                    Z.e_2 arrowBackIcon = Results.arrowBackIcon;
                    if (arrowBackIcon == null) {
                        Z.d_2 builder3 = new Z.d_2("Filled.ArrowBack");
                        int fillType3 = Z.y_2.a;
                        V.H_2 fill3 = new V.H_2(V.r_2.b);
                        Z0_2 path3 = new Z0_2(1);
                        path3.h(20.0f, 11.0f);
                        path3.d(7.83f);
                        path3.g(5.59f, -5.59f);
                        path3.f(12.0f, 4.0f);
                        path3.g(-8.0f, 8.0f);
                        path3.g(8.0f, 8.0f);
                        path3.g(1.41f, -1.41f);
                        path3.f(7.83f, 13.0f);
                        path3.d(20.0f);
                        path3.k(-2.0f);
                        path3.a();
                        Z.d_2.a(builder3, path3.b, fill3);
                        arrowBackIcon = builder3.b();
                        Results.arrowBackIcon = arrowBackIcon;
                    }
                    B.D0_2.a(arrowBackIcon, "返回", null, 0L, background, 48, 12);
                } else {
                    background.P();
                }
                return unitValue;
            case 14:
                if ((changed & 3) != 2 || !background.A()) {
                    // Kind 14 and the default both draw editIcon at size 16 with the same label.
                    // Kind 14 reads the fourth argument from B.Z_2.s and ends in 0. The default
                    // passes 0L and 8.
                    P.o_2 iconModifier = androidx.compose.foundation.layout.c_2.h(modifier, 16);
                    B.D0_2.a(ApkSigner.editIcon(), "编辑", iconModifier, ((B.Z_2) background.l(B.b0_2.a)).s, background, 432, 0);
                } else {
                    background.P();
                }
                return unitValue;
            default:
                // This branch is reached for any kind outside 0–14, including negative values.
                if ((changed & 3) != 2 || !background.A()) {
                    P.o_2 iconModifier2 = androidx.compose.foundation.layout.c_2.h(modifier, 16);
                    B.D0_2.a(ApkSigner.editIcon(), "编辑", iconModifier2, 0L, background, 432, 8);
                } else {
                    background.P();
                }
                return unitValue;
        }
    }
}
