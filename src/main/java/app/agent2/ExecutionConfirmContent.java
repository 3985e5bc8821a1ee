package app.agent2;

import B.U2;
import B.W2;
import B.X2;

import D.b1_2;

import app.agent3.PendingApproval;
import app.tools.RiskLevel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two composable bodies for an approval prompt. Kind 0 draws the title line with the tool name.
 * Any other kind draws the risk label, badge and summary inside a column.
 */
public final class ExecutionConfirmContent implements Function2 {
    public final int kind;
    public final PendingApproval approval;

    public ExecutionConfirmContent(PendingApproval pendingApproval, int i) {
        this.kind = i;
        this.approval = pendingApproval;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                D.s_2 composer = (D.s_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.A()) {
                    // The title places the tool name between two fixed literals.
                    U2.b("允许 " + this.approval.toolName + " 执行？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                D.s_2 composer2 = (D.s_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    composer2.V(-483455358);
                    P.l_2 modifier = P.l_2.b;
                    h0.G_2 measurePolicy = q.r_2.a(q.i_2.c, P.b_2.m, composer2);
                    composer2.V(-1323940314);
                    int currentCompositeKeyHash = composer2.P;
                    D.s0_2 currentCompositionLocalScope = composer2.n();
                    j0.j_2.g0.getClass();
                    j0.n_2 nodeFactory = j0.i_2.b;
                    L.a_2 materializerOf = h0.U_2.i(modifier);
                    if (!(composer2.a_4 instanceof D.e_2)) {
                        D.d_2.F();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    j0.h_2 setterKey = j0.i_2.e;
                    D.d_2.R(composer2, setterKey, measurePolicy);
                    j0.h_2 setterKey2 = j0.i_2.d;
                    D.d_2.R(composer2, setterKey2, currentCompositionLocalScope);
                    j0.h_2 setCompositeKeyHash = j0.i_2.f;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), currentCompositeKeyHash)) {
                        D.n_2.r(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    D.n_2.s(0, materializerOf, new D.L0_2(composer2), composer2, 2058660585);
                    // A row nested inside the column holds the risk label and the badge. It reuses
                    // the column's setter keys and node factory.
                    P.f_2 setterKey3 = P.b_2.k;
                    composer2.V(693286680);
                    h0.G_2 columnPolicy = q.Q_2.a(q.i_2.a, setterKey3, composer2);
                    composer2.V(-1323940314);
                    int currentCompositeKeyHash2 = composer2.P;
                    D.s0_2 currentCompositionLocalScope2 = composer2.n();
                    L.a_2 materializerOf2 = h0.U_2.i(modifier);
                    if (!(composer2.a_4 instanceof D.e_2)) {
                        D.d_2.F();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    D.d_2.R(composer2, setterKey, columnPolicy);
                    D.d_2.R(composer2, setterKey2, currentCompositionLocalScope2);
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), currentCompositeKeyHash2)) {
                        D.n_2.r(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    D.n_2.s(0, materializerOf2, new D.L0_2(composer2), composer2, 2058660585);
                    b1_2 providableCompositionLocal = X2.a;
                    U2.b("风险等级", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((W2) composer2.l(providableCompositionLocal)).n, composer2, 6, 0, 65534);
                    PendingApproval pendingApproval = this.approval;
                    int ordinal = pendingApproval.risk.ordinal();
                    // Ordinal 0 maps to LOW, 1 maps to MEDIUM, and every other ordinal maps to
                    // HIGH. Any risk level past the second is therefore shown as HIGH.
                    ChatComposables.RiskBadge(ordinal != 0 ? ordinal != 1 ? RiskLevel.HIGH : RiskLevel.MEDIUM : RiskLevel.LOW, composer2, 0);
                    // These four closing calls end the row opened above. They must run before the
                    // spacer so the summary sits in the outer column, below the row.
                    composer2.r(false);
                    composer2.r(true);
                    composer2.r(false);
                    composer2.r(false);
                    n.F0.b(composer2, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                    r0.y_2 j = ((W2) composer2.l(providableCompositionLocal)).l;
                    // The summary uses text style l with weight c applied.
                    U2.b(pendingApproval.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0.y_2.a(j, 0L, 0L, null, w0.p_2.c, 0L, 0L, null, null, 16777183), composer2, 0, 0, 65534);
                    // Closes the outer column and must stay after the summary.
                    l.A_2.n(composer2, false, true, false, false);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
