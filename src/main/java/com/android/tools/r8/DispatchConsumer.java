/*
 * Adapts one Consumer type to thirty different element handlers. The constructor fixes kind,
 * target and context, and each accept call casts context and the element, then passes target,
 * context and element to the handler that kind selects. Some cases call a method on target, some
 * call a static method with target as first argument, and the rest give JarCall.call a class, a
 * method name, the parameter types and the values. The fields are final, so one instance
 * dispatches the same way for every element.
 */
package com.android.tools.r8;

import com.android.tools.r8.graph.A5;
import com.android.tools.r8.graph.B1;
import com.android.tools.r8.graph.B2;
import com.android.tools.r8.graph.D2;
import com.android.tools.r8.graph.F3;
import com.android.tools.r8.graph.I2;
import com.android.tools.r8.graph.M4;
import com.android.tools.r8.graph.N4;
import com.android.tools.r8.graph.P4;
import com.android.tools.r8.graph.R5;
import com.android.tools.r8.graph.S4;
import com.android.tools.r8.graph.U4;
import com.android.tools.r8.graph.w2;
import com.android.tools.r8.graph.y5;
import com.android.tools.r8.internal.A7;
import com.android.tools.r8.internal.AX;
import com.android.tools.r8.internal.AY;
import com.android.tools.r8.internal.Af;
import com.android.tools.r8.internal.BX;
import com.android.tools.r8.internal.BY;
import com.android.tools.r8.internal.C2;
import com.android.tools.r8.internal.C9;
import com.android.tools.r8.internal.D9;
import com.android.tools.r8.internal.DO;
import com.android.tools.r8.internal.DP;
import com.android.tools.r8.internal.E6;
import com.android.tools.r8.internal.GV;
import com.android.tools.r8.internal.H20;
import com.android.tools.r8.internal.Rl;
import com.android.tools.r8.internal.Vm0;
import com.android.tools.r8.internal.XY;
import com.android.tools.r8.internal.Z50;
import com.android.tools.r8.internal.Zc0;
import com.android.tools.r8.internal.hC;
import com.android.tools.r8.internal.iJ;
import com.android.tools.r8.internal.oX;
import com.android.tools.r8.internal.vY;
import com.android.tools.r8.internal.y7;
import com.android.tools.r8.shaking.R2;
import com.android.tools.r8.shaking.T2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * One Consumer shared by many call sites; kind picks a case, and context, target and each element
 * must have the types that case expects, or accept fails.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Cases 0 to 28 each have their own branch; any other value, negative included, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Always passed just before the element, whatever the call form; its cast type changes with
     * kind, for example Zc0 for kind 0 and a List for kinds 8, 9 and 26.
     */
    public final Object context;
    /**
     * Receiver or first argument of every call; the direct-call cases cast it, while the JarCall
     * cases pass it as a plain Object.
     */
    public final Object target;


    @Override
    public final void accept(Object value) {
        // Context is cast before the element in each case, so when both have the wrong type the
        // context cast fails first; a null context or element passes every cast.
        switch (this.kind) {
            case 0: {
                Zc0 argument = (Zc0) context;
                I2 element = (I2) value;
                // When target comes straight after the receiver slot, the listed parameter types
                // name only context and element.
                JarCall.call(GenerateMainDexList.class, "a", new Class<?>[] {Zc0.class, I2.class}, target, argument, element);
                return;
            }
            case 1: {
                T2 argument = (T2) context;
                String element = (String) value;
                // Here null comes first and target fills the first listed type, ProgramResource,
                // so the three types cover target, context and element in that order.
                JarCall.call(R8Command.Builder.class, "a", new Class<?>[] {ProgramResource.class, T2.class, String.class}, null, target, argument, element);
                return;
            }
            case 2: {
                Consumer argument = (Consumer) context;
                R2.a element = (R2.a) value;
                // Both listed parameters are Consumers and are told apart only by position: target
                // first, context second.
                JarCall.call(R8Command.Builder.class, "a", new Class<?>[] {Consumer.class, Consumer.class, R2.a.class}, null, target, argument, element);
                return;
            }
            case 3: {
                com.android.tools.r8.dex.M argument = (com.android.tools.r8.dex.M) context;
                y5 element = (y5) value;
                // This case and cases 4, 19 and 20 call a static method directly, with target cast
                // and passed first.
                D2.a((com.android.tools.r8.graph.y) target, argument, element);
                return;
            }
            case 4: {
                Map argument = (Map) context;
                D2 element = (D2) value;
                // Target and context are both Maps; target goes first, so their order in the
                // constructor decides which map plays which role.
                F3.a((Map) target, argument, element);
                return;
            }
            case 5: {
                HashSet argument = (HashSet) context;
                String element = (String) value;
                JarCall.call(F3.a.class, "a", new Class<?>[] {Map.class, HashSet.class, String.class}, null, target, argument, element);
                return;
            }
            case 6: {
                Consumer argument = (Consumer) context;
                // Cases 6, 10 and 12 all take a j1 element; they differ in context, a Consumer, an
                // E6 or a BiConsumer, and in how target is used.
                com.android.tools.r8.graph.j1 element = (com.android.tools.r8.graph.j1) value;
                JarCall.call(com.android.tools.r8.graph.I0.class, "b", new Class<?>[] {Consumer.class, com.android.tools.r8.graph.j1.class}, target, argument, element);
                return;
            }
            case 7: {
                com.android.tools.r8.graph.E0 argument = (com.android.tools.r8.graph.E0) context;
                I2 element = (I2) value;
                JarCall.call(N4.class, "a", new Class<?>[] {M4.class, com.android.tools.r8.graph.E0.class, I2.class}, null, target, argument, element);
                return;
            }
            case 8: {
                List argument = (List) context;
                S4.c element = (S4.c) value;
                // Cases 8 and 9 both pair a List context with target as receiver; only the element
                // type and the class named differ, S4.c with P4 and I2 with R5.
                JarCall.call(P4.class, "a", new Class<?>[] {List.class, S4.c.class}, target, argument, element);
                return;
            }
            case 9: {
                List argument = (List) context;
                I2 element = (I2) value;
                JarCall.call(R5.class, "a", new Class<?>[] {List.class, I2.class}, target, argument, element);
                return;
            }
            case 10: {
                E6 argument = (E6) context;
                com.android.tools.r8.graph.j1 element = (com.android.tools.r8.graph.j1) value;
                ((U4) target).a(argument, element);
                return;
            }
            case 11: {
                E6 argument = (E6) context;
                oX element = (oX) value;
                ((com.android.tools.r8.graph.j1) target).a(argument, element);
                return;
            }
            case 12: {
                BiConsumer argument = (BiConsumer) context;
                com.android.tools.r8.graph.j1 element = (com.android.tools.r8.graph.j1) value;
                JarCall.call(com.android.tools.r8.graph.j1.a.class, "a", new Class<?>[] {BiConsumer.class, com.android.tools.r8.graph.j1.class}, target, argument, element);
                return;
            }
            case 13: {
                com.android.tools.r8.graph.y0 argument = (com.android.tools.r8.graph.y0) context;
                // Cases 4, 13 and 25 all take a D2 element, with a Map, a y0 or an Rl context
                // respectively.
                D2 element = (D2) value;
                ((com.android.tools.r8.graph.w0) target).a(argument, element);
                return;
            }
            case 14: {
                y7 argument = (y7) context;
                // Cases 14 and 15 both call A7.a on target; the argument types, y7 with A5 or B2
                // with N, select the overload.
                A5 element = (A5) value;
                ((A7) target).a(argument, element);
                return;
            }
            case 15: {
                B2 argument = (B2) context;
                com.android.tools.r8.synthesis.N element = (com.android.tools.r8.synthesis.N) value;
                ((A7) target).a(argument, element);
                return;
            }
            case 16: {
                String argument = (String) context;
                Z50 element = (Z50) value;
                ((AX) target).a(argument, element);
                return;
            }
            case 17: {
                A5 argument = (A5) context;
                A5 element = (A5) value;
                ((AY) target).a(argument, element);
                return;
            }
            case 18: {
                // Cases 18 and 25 both take an Rl context; 18 calls Af.a on target with an H0
                // element, 25 passes a D2 element through JarCall.
                Rl argument = (Rl) context;
                com.android.tools.r8.graph.H0 element = (com.android.tools.r8.graph.H0) value;
                ((Af) target).a(argument, element);
                return;
            }
            case 19: {
                XY argument = (XY) context;
                w2 element = (w2) value;
                // A w2 is the element in this case and the context in case 20.
                BX.a((com.android.tools.r8.graph.y) target, argument, element);
                return;
            }
            case 20: {
                w2 argument = (w2) context;
                vY element = (vY) value;
                BY.a((A5) target, argument, element);
                return;
            }
            case 21: {
                iJ argument = (iJ) context;
                // Cases 20 and 21 both take vY elements; 20 calls the static BY.a with an A5
                // target, while 21 calls a on target cast to BY.
                vY element = (vY) value;
                ((BY) target).a(argument, element);
                return;
            }
            case 22: {
                Vm0 argument = (Vm0) context;
                I2 element = (I2) value;
                JarCall.call(C2.class, "a", new Class<?>[] {com.android.tools.r8.graph.j.class, Vm0.class, I2.class}, null, target, argument, element);
                return;
            }
            case 23: {
                Consumer argument = (Consumer) context;
                hC element = (hC) value;
                ((C9) target).a(argument, element);
                return;
            }
            case 24: {
                Set argument = (Set) context;
                // The only case whose element is a Map.Entry; the casts to Set and Map.Entry check
                // raw types only, so wrong key or value types are not caught here.
                Map.Entry entry = (Map.Entry) value;
                ((D9) target).a(argument, entry);
                return;
            }
            case 25: {
                Rl argument = (Rl) context;
                D2 element = (D2) value;
                JarCall.call(DO.class, "a", new Class<?>[] {Rl.class, D2.class}, target, argument, element);
                return;
            }
            case 26: {
                List argument = (List) context;
                com.android.tools.r8.graph.n1 element = (com.android.tools.r8.graph.n1) value;
                JarCall.call(DP.class, "a", new Class<?>[] {List.class, com.android.tools.r8.graph.n1.class}, target, argument, element);
                return;
            }
            case 27: {
                B1 argument = (B1) context;
                // Cases 15 and 27 both take a synthesis N element; 15 pairs it with a B2 context
                // on an A7 target, 27 with a B1 context on a GV target.
                com.android.tools.r8.synthesis.N element = (com.android.tools.r8.synthesis.N) value;
                ((GV) target).a(argument, element);
                return;
            }
            case 28: {
                XY argument = (XY) context;
                // Cases 28 and the default both call H20.a on target and differ only in context
                // type, XY or y.
                A5 element = (A5) value;
                ((H20) target).a(argument, element);
                return;
            }
            default: {
                // Every kind outside 0 to 28 ends here, so an unexpected kind reaches H20.a unless
                // the cast of context to y fails.
                com.android.tools.r8.graph.y argument = (com.android.tools.r8.graph.y) context;
                A5 element = (A5) value;
                JarCall.call(H20.class, "a", new Class<?>[] {com.android.tools.r8.graph.y.class, A5.class}, target, argument, element);
            }
        }
    }

    /**
     * Parameters come in the order kind, target, context, unlike the field order; swapping target
     * and context still compiles but breaks the casts in accept.
     */
    public DispatchConsumer(int kind, Object target, Object context) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }
}
