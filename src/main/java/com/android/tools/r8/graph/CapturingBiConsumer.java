/*
 * Wraps a single two-argument call together with an int kind and four captured values (b, c, d,
 * e), so that accept can run one of many helper methods. The constructors set kind either to a
 * fixed value (3, 18, 20, 26) or to a caller-chosen one, and they put each value in the field that
 * the matching branch reads it from. Some branches call a method directly; others go through
 * JarCall.call with a class, a method name and an array of parameter types. All fields are final,
 * so one instance always dispatches to the same call with the same captured values.
 */
package com.android.tools.r8.graph;

import com.android.tools.r8.internal.BP;
import com.android.tools.r8.internal.FN;
import com.android.tools.r8.internal.GN;
import com.android.tools.r8.internal.Gm;
import com.android.tools.r8.internal.HV;
import com.android.tools.r8.internal.He;
import com.android.tools.r8.internal.IB;
import com.android.tools.r8.internal.JM;
import com.android.tools.r8.internal.KJ;
import com.android.tools.r8.internal.KP;
import com.android.tools.r8.internal.LJ;
import com.android.tools.r8.internal.Lu;
import com.android.tools.r8.internal.Pk;
import com.android.tools.r8.internal.SJ;
import com.android.tools.r8.internal.SU;
import com.android.tools.r8.internal.Sk;
import com.android.tools.r8.internal.Sn;
import com.android.tools.r8.internal.TU;
import com.android.tools.r8.internal.UU;
import com.android.tools.r8.internal.Vm0;
import com.android.tools.r8.internal.WB;
import com.android.tools.r8.internal.XY;
import com.android.tools.r8.internal.ZR;
import com.android.tools.r8.internal.Zn;
import com.android.tools.r8.internal.aS;
import com.android.tools.r8.internal.eV;
import com.android.tools.r8.internal.ek0;
import com.android.tools.r8.internal.gd0;
import com.android.tools.r8.internal.hn;
import com.android.tools.r8.internal.i9;
import com.android.tools.r8.internal.jn;
import com.android.tools.r8.internal.kM;
import com.android.tools.r8.internal.kf;
import com.android.tools.r8.internal.lM;
import com.android.tools.r8.internal.lm0;
import com.android.tools.r8.internal.mi0;
import com.android.tools.r8.internal.mm0;
import com.android.tools.r8.internal.mu;
import com.android.tools.r8.internal.ni0;
import com.android.tools.r8.internal.qw;
import com.android.tools.r8.internal.re0;
import com.android.tools.r8.internal.rw;
import com.android.tools.r8.internal.st;
import com.android.tools.r8.internal.ve0;
import com.android.tools.r8.internal.yM;
import com.android.tools.r8.internal.zs;
import com.android.tools.r8.origin.Origin;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

/**
 * Forwards both arguments, together with four captured values, to the call selected by the kind index.
 */
public final class CapturingBiConsumer implements BiConsumer {
    /**
     * Selects the branch in accept: 1 through 26 each have a case, 0 falls out of the switch, and
     * any other value, including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Which captured value lands in e, b, c or d depends on the constructor used, and each case
     * reads them back by field name, so reordering a constructor's assignments silently changes
     * the arguments its branch passes.
     */
    public final Object e;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Fixes kind 18, whose branch reads the Lu from b, the first zs from c, the y from e and the
     * second zs from d, so the y and the second zs are stored crosswise to their parameter order.
     */
    public CapturingBiConsumer(Lu lu, zs zs2, y y2, zs zs3) {
        this.kind = 18;
        this.b = lu;
        this.c = zs2;
        this.e = y2;
        this.d = zs3;
    }

    /**
     * Stores the arguments in b, c, d, e order, so a branch that passes b, c, d, e in sequence
     * (such as 16 or 21) receives them in constructor order.
     */
    public CapturingBiConsumer(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.b = target;
        this.c = arg1;
        this.d = arg2;
        this.e = arg3;
    }

    /**
     * Puts the d1 value in e, which is where cases 23 and 25 read it from.
     */
    public CapturingBiConsumer(d1 d1, Object target, Object arg1, Object arg2, int kind) {
        // Case 23 passes e, b, c, d in that order, which is this constructor's parameter order, so
        // the d1 always arrives first.
        this.kind = kind;
        this.e = d1;
        this.b = target;
        this.c = arg1;
        this.d = arg2;
    }

    /**
     * Fixes kind 20, whose branch uses the zs in c as the receiver and passes the d1, SJ and map
     * before the two accepted arguments.
     */
    public CapturingBiConsumer(zs zs2, d1 d1, SJ sj, IdentityHashMap identityHashMap) {
        this.kind = 20;
        this.c = zs2;
        this.e = d1;
        this.b = sj;
        this.d = identityHashMap;
    }

    /**
     * This order matches case 3, which reads zs from c, ZR from b, B1 from d and FN from e.
     */
    public CapturingBiConsumer(zs zs2, ZR zr, B1 b1, FN fn) {
        this.kind = 3;
        this.c = zs2;
        this.b = zr;
        this.d = b1;
        this.e = fn;
    }

    /**
     * Fixes kind 26, whose branch uses the optimizer in b as the receiver and passes KP from d, lM
     * from e and zs from c, in that order.
     */
    public CapturingBiConsumer(com.android.tools.r8.ir.optimize.b0 optimizer, KP kp, lM lm, zs zs2) {
        this.kind = 26;
        this.b = optimizer;
        this.d = kp;
        this.e = lm;
        this.c = zs2;
    }

    /**
     * Makes exactly one call per invocation: each case returns right after its call, and only kind
     * 0 reaches the statement after the switch.
     */
    @Override
    public final void accept(Object first, Object second) {
        // A captured value of the wrong type for its branch throws when accept runs, not at
        // construction.
        switch (this.kind) {
            // Covers every kind outside 0 to 26; it treats b as an optimizer receiver and expects
            // a Set in c, a Map in d and an A5 in e.
            default: {
                ((com.android.tools.r8.ir.optimize.w)this.b).a(
                    (Set)this.c, 
                    (Map)this.d, 
                    (A5)this.e, 
                    (g1)first, 
                    (ve0)second
                );
                return;
            }
            case 26: {
                ((com.android.tools.r8.ir.optimize.b0)this.b).a((KP)this.d, (lM)this.e, (zs)this.c, (A5)first, (Optional)second);
                return;
            }
            case 25: {
                // The type array lists six types for the six values after null; for example, d1
                // matches e and BiConsumer matches b, c and d.
                com.android.tools.r8.JarCall.call(com.android.tools.r8.shaking.V1.class, "a", new Class<?>[] {d1.class, BiConsumer.class, BiConsumer.class, BiConsumer.class, F2.class, com.android.tools.r8.shaking.f1.class}, null, this.e, this.b, this.c, this.d, first, second);
                return;
            }
            case 24: {
                ((com.android.tools.r8.shaking.M)this.b).a((S4.c)this.c, (D2)this.d, (com.android.tools.r8.shaking.V0)this.e, (D2)first, (List)second);
                return;
            }
            case 23: {
                // Same shape as case 25, with six listed types after null, but b, c and d must be
                // mi0 values.
                com.android.tools.r8.JarCall.call(com.android.tools.r8.shaking.C.class, "a", new Class<?>[] {d1.class, mi0.class, mi0.class, mi0.class, com.android.tools.r8.shaking.Z.class, com.android.tools.r8.shaking.V1.class}, null, this.e, this.b, this.c, this.d, first, second);
                return;
            }
            case 22: {
                ((com.android.tools.r8.naming.s)this.b).a((com.android.tools.r8.naming.s)this.c, (Map)this.d, (Map)this.e, (com.android.tools.r8.naming.l)first, (HV)second);
                return;
            }
            case 21: {
                // Here b takes the slot that holds null in case 25, and the five listed types
                // match c, d, e and the two arguments, one for one.
                com.android.tools.r8.JarCall.call(com.android.tools.r8.ir.desugar.desugaredlibrary.lint.e.class, "a", new Class<?>[] {com.android.tools.r8.internal.y2.class, List.class, String.class, j1.class, com.android.tools.r8.ir.desugar.desugaredlibrary.lint.m.c.class}, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            case 20: {
                ((zs)this.c).a((d1)this.e, (SJ)this.b, (Map)this.d, (D0)first, (XY)second);
                return;
            }
            case 19: {
                // A static call that receives all four captured values in b, c, d, e order,
                // followed by the two arguments.
                yM.a((jn)this.b, (Map)this.c, (I2)this.d, (B1)this.e, (w2)first, (hn)second);
                return;
            }
            case 18: {
                re0.a((Lu)this.b, (zs)this.c, (y)this.e, (zs)this.d, (l1)first, (TU)second);
                return;
            }
            case 17: {
                ((mm0)this.b).a((lm0)this.c, (A5)this.d, (D2)this.e, (Gm)first, (kf)second);
                return;
            }
            case 16: {
                // b fills the first slot as in case 21, and the five types cover c, d, e, first
                // and second.
                com.android.tools.r8.JarCall.call(kM.class, "a", new Class<?>[] {zs.class, BiFunction.class, Map.class, w2.class, Object.class}, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            case 15: {
                gd0.a((mu)this.b, (com.android.tools.r8.internal.H5)this.c, (Set)this.d, (Set)this.e, (com.android.tools.r8.internal.H5)first, (Vm0)second);
                return;
            }
            case 14: {
                com.android.tools.r8.JarCall.call(ek0.class, "a", new Class<?>[] {Map.class, Map.class, D2.class, D2.class, Vm0.class}, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            case 13: {
                // Null in the first slot, then six values in b, c, d, e order matching the six
                // listed types, starting with rw for b.
                com.android.tools.r8.JarCall.call(aS.class, "a", new Class<?>[] {rw.class, zs.class, zs.class, y.class, l1.class, qw.class}, null, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            case 12: {
                ((Zn)this.b).a((He)this.c, (com.android.tools.r8.internal.R5)this.d, (eV)this.e, (A5)first, (Set)second);
                return;
            }
            case 11: {
                UU.a((y)this.b, (WB)this.c, (SU)this.d, (A5)this.e, (F0)first, (qw)second);
                return;
            }
            case 10: {
                ((Sn)this.b).a((List)this.c, (B1)this.d, (i9)this.e, (Integer)first, (com.android.tools.r8.internal.B1)second);
                return;
            }
            case 9: {
                ((Pk)this.b).a((E0)this.c, (Sk)this.d, (D2)this.e, (I2)first, (List)second);
                return;
            }
            case 8: {
                com.android.tools.r8.JarCall.call(LJ.class, "a", new Class<?>[] {x0.class, H2.class, st.a.class, I2.class, I2.class}, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            case 7: {
                ((LJ)this.b).a((Map)this.c, (x0)this.d, (Origin)this.e, (Integer)first, (KJ)second);
                return;
            }
            case 6: {
                ((LJ)this.b).a((st.a)this.c, (x0)this.d, (KJ)this.e, (I2)first, (I2)second);
                return;
            }
            case 5: {
                com.android.tools.r8.JarCall.call(JM.class, "a", new Class<?>[] {BiFunction.class, BiFunction.class, Map.class, ni0.class, Object.class, Object.class}, null, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            case 4: {
                ((IB)this.b).a(this.c, (com.android.tools.r8.internal.H)this.d, (com.android.tools.r8.internal.z1)this.e, first, (I2)second);
                return;
            }
            case 3: {
                GN.a((zs)this.c, (ZR)this.b, (B1)this.d, (FN)this.e, (l1)first, (l1)second);
                return;
            }
            case 2: {
                com.android.tools.r8.JarCall.call(BP.class, "a", new Class<?>[] {Map.class, st.a.class, String.class, st.a.class, String.class, String.class}, null, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            case 1: {
                // Kinds 0 and 1 both read two zs values from c and d; besides e, they differ in
                // the last two parameter types, I2 and List here against D2 and Set after the
                // switch.
                com.android.tools.r8.JarCall.call(l5.class, "a", new Class<?>[] {zs.class, zs.class, SJ.class, I2.class, List.class}, this.b, this.c, this.d, this.e, first, second);
                return;
            }
            // Kind 0 falls out of the switch into the trailing call, which passes the d1 from e.
            // Kind 1 uses the same receiver type but expects an SJ in e.
            case 0: 
        }
        ((l5)this.b).a((zs)this.c, (zs)this.d, (d1)this.e, (D2)first, (Set)second);
    }
}
