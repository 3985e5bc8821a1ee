package app.agent2;

import B.U2;
import B.W2;
import B.X2;

import D.Z0_2;
import D.b1_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;

import app.ui.chat.ConnectionCallbackHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * One file list row: type icon, then a name and size column, then a menu button with its dropdown.
 * Each layout node opened here must be closed in reverse order.
 */
public final class FileItemRow implements Function2 {
    public final Function1 onClick;
    public final Context context;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    public final File file;
    public final String name;
    public final D.g0_2 expandedState;
    public final String extension;

    public FileItemRow(File file, String name, D.g0_2 expandedState, String extension, Function1 onClick, Context context, Function1 onLongClick, Function0 onDismiss) {
        this.file = file;
        this.name = name;
        this.expandedState = expandedState;
        this.extension = extension;
        this.onClick = onClick;
        this.context = context;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.s_2 composer = (D.s_2) obj;
        // When the low two bits of the second argument equal 2 and A() is true, the whole body is
        // skipped through P().
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            P.l_2 modifier = P.l_2.b;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float vertical = 10;
            // vertical is passed twice, so both of those insets change together.
            P.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 16, vertical, 6, vertical);
            P.f_2 verticalAlignment = P.b_2.k;
            // Row: icon, name/size column, menu
            composer.V(693286680);
            h0.G_2 rowPolicy = q.Q_2.a(q.i_2.a, verticalAlignment, composer);
            composer.V(-1323940314);
            int rowHash = composer.P;
            D.s0_2 rowLocals = composer.n();
            j0.n_2 nodeFactory = j0.i_2.b;
            L.a_2 rowContent = h0.U_2.i(rowModifier);
            // Checked once and reused for the column and box below, since they share the same
            // composer.
            boolean validApplier = composer.a_4 instanceof D.e_2;
            if (!validApplier) {
                D.d_2.F();
                // If F() ever returns, throw null raises NullPointerException, so composition
                // never goes past a wrong applier.
                throw null;
            }
            composer.Y();
            // O_3 decides between creating a node from nodeFactory and calling h0(). The same
            // choice repeats for every node in this row.
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            j0.h_2 setMeasurePolicy = j0.i_2.e;
            D.d_2.R(composer, setMeasurePolicy, rowPolicy);
            j0.h_2 setLocals = j0.i_2.d;
            D.d_2.R(composer, setLocals, rowLocals);
            j0.h_2 setHash = j0.i_2.f;
            // The hash is written only on the O_3 path or when the stored value differs from
            // rowHash, so unchanged rows skip the write.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowHash)) {
                D.n_2.r(rowHash, composer, rowHash, setHash);
            }
            D.n_2.s(0, rowContent, new D.L0_2(composer), composer, 2058660585);
            q.S_2 rowScope = q.S_2.a;
            File file = this.file;
            // Icon by file type; vector icons are built once and cached
            Z.e_2 icon;
            // The directory check comes before any extension match, so a folder named like "a.zip"
            // still gets the folder icon.
            if (file.isDirectory()) {
                icon = n.F_2.u();
            } else {
                // Only these exact extension strings match. Any other value, including one with
                // different letter case, falls to the default document icon.
                switch (FileUtils.extensionOf(file.getName())) {
                    case "apk":
                        icon = n.F0.u();
                        break;
                    case "js":
                    case "kt":
                    case "py":
                    case "sh":
                    case "ts":
                    case "xml":
                    case "java":
                    case "json":
                        // Each icon is kept in a static field and built only while that field is
                        // null. Later rows reuse the stored instance. The path numbers are drawing
                        // data and should be edited only as a whole shape.
                        icon = n.a0_2.d;
                        if (icon == null) {
                            Z.d_2 builder = new Z.d_2("Filled.Code");
                            V.H_2 fill = new V.H_2(V.r_2.b);
                            Z0_2 path = new Z0_2(1);
                            path.h(9.4F, 16.6F);
                            path.f(4.8F, 12.0F);
                            path.g(4.6F, -4.6F);
                            path.f(8.0F, 6.0F);
                            path.g(-6.0F, 6.0F);
                            path.g(6.0F, 6.0F);
                            path.g(1.4F, -1.4F);
                            path.a();
                            path.h(14.6F, 16.6F);
                            path.g(4.6F, -4.6F);
                            path.g(-4.6F, -4.6F);
                            path.f(16.0F, 6.0F);
                            path.g(6.0F, 6.0F);
                            path.g(-6.0F, 6.0F);
                            path.g(-1.4F, -1.4F);
                            path.a();
                            Z.d_2.a(builder, path.b, fill);
                            icon = builder.b();
                            n.a0_2.d = icon;
                        }
                        break;
                    // These are the same two extensions that FileOpenAction sends to onOpen
                    // instead of openFile.
                    case "htm":
                    case "html":
                        icon = n.a0_2.i;
                        if (icon == null) {
                            Z.d_2 builder = new Z.d_2("Filled.Language");
                            V.H_2 fill = new V.H_2(V.r_2.b);
                            Z0_2 path = new Z0_2(1);
                            path.h(11.99F, 2.0F);
                            path.b(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.i(4.47F, 10.0F, 9.99F, 10.0F);
                            path.b(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.b.add(new Z.m_2(17.52F, 2.0F, 11.99F, 2.0F));
                            path.a();
                            path.h(18.92F, 8.0F);
                            path.e(-2.95F);
                            path.c(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                            path.c(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                            path.a();
                            path.h(12.0F, 4.04F);
                            path.c(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                            path.e(-3.82F);
                            path.c(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                            path.a();
                            path.h(4.26F, 14.0F);
                            path.b(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                            path.i(0.1F, -1.36F, 0.26F, -2.0F);
                            path.e(3.38F);
                            path.c(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                            path.c(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                            path.f(4.26F, 14.0F);
                            path.a();
                            path.h(5.08F, 16.0F);
                            path.e(2.95F);
                            path.c(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                            path.c(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                            path.a();
                            path.h(8.03F, 8.0F);
                            path.f(5.08F, 8.0F);
                            path.c(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                            path.b(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                            path.a();
                            path.h(12.0F, 19.96F);
                            path.c(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                            path.e(3.82F);
                            path.c(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                            path.a();
                            path.h(14.34F, 14.0F);
                            path.f(9.66F, 14.0F);
                            path.c(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                            path.c(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                            path.e(4.68F);
                            path.c(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                            path.c(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                            path.a();
                            path.h(14.59F, 19.56F);
                            path.c(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                            path.e(2.95F);
                            path.c(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                            path.a();
                            path.h(16.36F, 14.0F);
                            path.c(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                            path.c(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                            path.e(3.38F);
                            path.c(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                            path.i(-0.1F, 1.36F, -0.26F, 2.0F);
                            path.e(-3.38F);
                            path.a();
                            Z.d_2.a(builder, path.b, fill);
                            icon = builder.b();
                            n.a0_2.i = icon;
                        }
                        break;
                    case "gif":
                    case "jpg":
                    case "png":
                    case "jpeg":
                    case "webp":
                        icon = n.F0.h;
                        if (icon == null) {
                            Z.d_2 builder = new Z.d_2("Filled.Image");
                            V.H_2 fill = new V.H_2(V.r_2.b);
                            Z0_2 path = new Z0_2(1);
                            path.h(21.0F, 19.0F);
                            path.j(5.0F);
                            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.d(5.0F);
                            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.k(14.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(14.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.a();
                            path.h(8.5F, 13.5F);
                            path.g(2.5F, 3.01F);
                            path.f(14.5F, 12.0F);
                            path.g(4.5F, 6.0F);
                            path.d(5.0F);
                            path.g(3.5F, -4.5F);
                            path.a();
                            Z.d_2.a(builder, path.b, fill);
                            icon = builder.b();
                            n.F0.h = icon;
                        }
                        break;
                    case "gz":
                    case "jar":
                    case "tar":
                    case "zip":
                        icon = n.F0.g;
                        if (icon == null) {
                            Z.d_2 builder = new Z.d_2("Filled.FolderZip");
                            V.H_2 fill = new V.H_2(V.r_2.b);
                            Z0_2 path = new Z0_2(1);
                            path.h(20.0F, 6.0F);
                            path.e(-8.0F);
                            path.g(-2.0F, -2.0F);
                            path.d(4.0F);
                            path.b(2.9F, 4.0F, 2.01F, 4.9F, 2.01F, 6.0F);
                            path.f(2.0F, 18.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(16.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.j(8.0F);
                            path.b(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                            path.a();
                            path.h(18.0F, 12.0F);
                            path.e(-2.0F);
                            path.k(2.0F);
                            path.e(2.0F);
                            path.k(2.0F);
                            path.e(-2.0F);
                            path.k(2.0F);
                            path.e(-2.0F);
                            path.k(-2.0F);
                            path.e(2.0F);
                            path.k(-2.0F);
                            path.e(-2.0F);
                            path.k(-2.0F);
                            path.e(2.0F);
                            path.k(-2.0F);
                            path.e(-2.0F);
                            path.j(8.0F);
                            path.e(2.0F);
                            path.k(2.0F);
                            path.e(2.0F);
                            path.j(12.0F);
                            path.a();
                            Z.d_2.a(builder, path.b, fill);
                            icon = builder.b();
                            n.F0.g = icon;
                        }
                        break;
                    default:
                        icon = n.F0.e;
                        if (icon == null) {
                            Z.d_2 builder = new Z.d_2("Filled.Description");
                            V.H_2 fill = new V.H_2(V.r_2.b);
                            Z0_2 path = new Z0_2(1);
                            path.h(14.0F, 2.0F);
                            path.f(6.0F, 2.0F);
                            path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.f(4.0F, 20.0F);
                            path.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.f(18.0F, 22.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.f(20.0F, 8.0F);
                            path.g(-6.0F, -6.0F);
                            path.a();
                            path.h(16.0F, 18.0F);
                            path.f(8.0F, 18.0F);
                            path.k(-2.0F);
                            path.e(8.0F);
                            path.k(2.0F);
                            path.a();
                            path.h(16.0F, 14.0F);
                            path.f(8.0F, 14.0F);
                            path.k(-2.0F);
                            path.e(8.0F);
                            path.k(2.0F);
                            path.a();
                            path.h(13.0F, 9.0F);
                            path.f(13.0F, 3.5F);
                            path.f(18.5F, 9.0F);
                            path.f(13.0F, 9.0F);
                            path.a();
                            Z.d_2.a(builder, path.b, fill);
                            icon = builder.b();
                            n.F0.e = icon;
                        }
                        break;
                }
            }
            long tint;
            // Directories take field j of the color scheme and files take field a. Each branch
            // pairs U(...) with r(false), and the two must stay balanced.
            if (file.isDirectory()) {
                composer.U(19299981);
                tint = ((B.Z_2) composer.l(B.b0_2.a)).j;
                composer.r(false);
            } else {
                composer.U(19301772);
                tint = ((B.Z_2) composer.l(B.b0_2.a)).a;
                composer.r(false);
            }
            // Icon at size 20, then a spacer of 12 before the text column.
            B.D0_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 20), tint, composer, 432, 0);
            n.F0.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12));
            // Column with the name and the size
            P.o_2 columnModifier = q.S_2.a(rowScope, modifier, 1.0F);
            composer.V(-483455358);
            h0.G_2 columnPolicy = q.r_2.a(q.i_2.c, P.b_2.m, composer);
            composer.V(-1323940314);
            int columnHash = composer.P;
            D.s0_2 columnLocals = composer.n();
            L.a_2 columnContent = h0.U_2.i(columnModifier);
            if (!validApplier) {
                D.d_2.F();
                throw null;
            }
            composer.Y();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            D.d_2.R(composer, setMeasurePolicy, columnPolicy);
            D.d_2.R(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnHash)) {
                D.n_2.r(columnHash, composer, columnHash, setHash);
            }
            D.n_2.s(0, columnContent, new D.L0_2(composer), composer, 2058660585);
            String title = this.name;
            Intrinsics.checkNotNull(title);
            b1_2 typography = X2.a;
            r0.y_2 titleStyle = r0.y_2.a(((W2) composer.l(typography)).k, 0L, 0L, null, w0.p_2.c, 0L, 0L, null, null, 16777183);
            U2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55294);
            // Directories show a fixed label and never call length(). Files show their size as
            // formatted by FileUtils.formatSize.
            String details = file.isDirectory() ? "\u76ee\u5f55" : FileUtils.formatSize(file.length());
            r0.y_2 detailsStyle = ((W2) composer.l(typography)).o;
            U2.b(details, null, ((B.Z_2) composer.l(B.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailsStyle, composer, 0, 0, 65530);
            // Closes the column opened above. The two calls at the end close the box and then the
            // row.
            l.A_2.n(composer, false, true, false, false);
            // Box with the menu button and its dropdown
            composer.V(733328855);
            h0.G_2 boxPolicy = q.n_2.c(P.b_2.b, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.P;
            D.s0_2 boxLocals = composer.n();
            L.a_2 boxContent = h0.U_2.i(modifier);
            if (!validApplier) {
                D.d_2.F();
                throw null;
            }
            composer.Y();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            D.d_2.R(composer, setMeasurePolicy, boxPolicy);
            D.d_2.R(composer, setLocals, boxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), boxHash)) {
                D.n_2.r(boxHash, composer, boxHash, setHash);
            }
            boxContent.c(new D.L0_2(composer), composer, 0);
            composer.V(2058660585);
            // K() returns the empty marker only the first time this slot is reached. The lambda is
            // stored with e0 then and reused afterward. Because of this, it keeps the
            // expandedState it captured first.
            Object showMenu = composer.K();
            D.a0_2 empty = D.m_2.a;
            D.g0_2 expanded = this.expandedState;
            if (showMenu == empty) {
                showMenu = new ConnectionCallbackHandler(expanded, 12);
                composer.e0(showMenu);
            }
            // Menu button at size 34. showMenu is built from the same expanded state that the
            // dropdown reads.
            B.h0_2.h((Function0) showMenu, androidx.compose.foundation.layout.c_2.h(modifier, 34), false, null, null, FileUtils.menuButtonContent, composer,
                    196662, 28);
            // Read on every pass, so a change to expanded re-renders the dropdown open or closed.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object hideMenu = composer.K();
            if (hideMenu == empty) {
                hideMenu = new ConnectionCallbackHandler(expanded, 13);
                composer.e0(hideMenu);
            }
            // The dropdown dismiss lambda and FileMenuItems receive the same expanded state as the
            // button, so all three act on one flag.
            B.h0_2.c(isExpanded, (Function0) hideMenu, null, 0L, null, null,
                    L.b_2.c(-790160994, new FileMenuItems(this.extension, this.onClick, this.context, file, this.onLongClick, this.onDismiss, expanded), composer),
                    composer, 1572912);
            // Closes the box, then the row, in reverse of the order they were opened.
            l.A_2.n(composer, false, true, false, false);
            l.A_2.n(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
