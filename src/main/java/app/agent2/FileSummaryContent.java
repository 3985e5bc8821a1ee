package app.agent2;

import B.U2;
import B.W2;
import B.X2;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Renders file summary text. Kind 0 shows a heading plus count and size, kind 1 shows the delete
 * notice, and any other kind shows value as a single text.
 */
public final class FileSummaryContent implements Function2 {
    public final int kind;
    public final Object value;
    public final long sizeBytes;

    public FileSummaryContent(Object obj, long j, int i) {
        this.kind = i;
        this.value = obj;
        this.sizeBytes = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.s_2 composer = (D.s_2) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                if ((changed & 3) != 2 || !composer.A()) {
                    // The steps from here through l.A_2.n build one node in a fixed order: the
                    // group keys, then node creation or reuse, then the setters.
                    composer.V(-483455358);
                    P.l_2 modifier = P.l_2.b;
                    h0.G_2 measurePolicy = q.r_2.a(q.i_2.c, P.b_2.m, composer);
                    composer.V(-1323940314);
                    int compositeKeyHash = composer.P;
                    D.s0_2 localMap = composer.n();
                    j0.j_2.g0.getClass();
                    j0.n_2 nodeFactory = j0.i_2.b;
                    L.a_2 content = h0.U_2.i(modifier);
                    // If the composer's applier is not a D.e_2, D.d_2.F() is called and the block
                    // goes no further.
                    if (!(composer.a_4 instanceof D.e_2)) {
                        D.d_2.F();
                        throw null;
                    }
                    composer.Y();
                    // When O_3 is set, a new node is made from nodeFactory. Otherwise h0() is
                    // called instead.
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    D.d_2.R(composer, j0.i_2.e, measurePolicy);
                    D.d_2.R(composer, j0.i_2.d, localMap);
                    j0.h_2 setKeyHash = j0.i_2.f;
                    // The key hash is written only on a new node, or when the stored value differs
                    // from compositeKeyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                        D.n_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    D.n_2.s(0, content, new D.L0_2(composer), composer, 2058660585);
                    U2.b("文件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((W2) composer.l(X2.a)).g, composer, 6, 0, 65534);
                    // Only non-directory entries count. For example, two files and one folder give
                    // "2 个文件". The count throws ArithmeticException once it would wrap past
                    // Integer.MAX_VALUE.
                    int fileCount = 0;
                    for (Object entry : (List) this.value) {
                        if ((!((File) entry).isDirectory()) && (fileCount = fileCount + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    // sizeBytes is shown as given and is not recomputed from the listed files.
                    long j = this.sizeBytes;
                    String str = fileCount + " 个文件 · " + FileUtils.formatSize(j);
                    r0.y_2 textStyle = ((W2) composer.l(X2.a)).o;
                    U2.b(str, null, ((B.Z_2) composer.l(B.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    l.A_2.n(composer, false, true, false, false);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) != 2 || !composer.A()) {
                    // This applies the same counting rule as kind 0, so both texts show the same
                    // number for the same list.
                    int fileCount2 = 0;
                    for (Object entry2 : (List) this.value) {
                        if ((!((File) entry2).isDirectory()) && (fileCount2 = fileCount2 + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    U2.b("将删除 " + fileCount2 + " 个文件，共 " + FileUtils.formatSize(this.sizeBytes) + "。\n对话记录、设置和下载目录里的文件不受影响。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) != 2 || !composer.A()) {
                    // Here value must be a String. sizeBytes fills the argument slot that kind 0
                    // fills from B.Z_2's s field, so in this kind it is not a byte count.
                    r0.y_2 textStyle2 = ((W2) composer.l(X2.a)).o;
                    P.o_2 textModifier = androidx.compose.foundation.layout.b_2.g(P.l_2.b, 7, 2);
                    U2.b((String) this.value, textModifier, this.sizeBytes, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
        }
    }
}
