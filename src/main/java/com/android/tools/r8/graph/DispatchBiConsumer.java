/*
 * Adapts one captured target into a BiConsumer whose accept forwards both arguments to the call
 * chosen by an int kind. Depending on the branch, the target is the receiver of the call, the
 * first argument of a static helper, or a value passed to JarCall.call together with a method name
 * and parameter types. Kinds 1 through 28 each have a case, kind 0 falls out of the switch to the
 * call after it, and any other value takes the default branch. Both fields are final, so the
 * choice of call is fixed at construction.
 */
package com.android.tools.r8.graph;

import com.android.tools.r8.internal.AF;
import com.android.tools.r8.internal.BW;
import com.android.tools.r8.internal.DK;
import com.android.tools.r8.internal.DP;
import com.android.tools.r8.internal.FF;
import com.android.tools.r8.internal.IE;
import com.android.tools.r8.internal.In;
import com.android.tools.r8.internal.JS;
import com.android.tools.r8.internal.KS;
import com.android.tools.r8.internal.Km;
import com.android.tools.r8.internal.Kt;
import com.android.tools.r8.internal.MK;
import com.android.tools.r8.internal.MW;
import com.android.tools.r8.internal.NK;
import com.android.tools.r8.internal.Qa;
import com.android.tools.r8.internal.Qn;
import com.android.tools.r8.internal.RO;
import com.android.tools.r8.internal.RW;
import com.android.tools.r8.internal.Rn;
import com.android.tools.r8.internal.Se;
import com.android.tools.r8.internal.VK;
import com.android.tools.r8.internal.XY;
import com.android.tools.r8.internal.ap;
import com.android.tools.r8.internal.bp;
import com.android.tools.r8.internal.cK;
import com.android.tools.r8.internal.dh;
import com.android.tools.r8.internal.fc0;
import com.android.tools.r8.internal.gH;
import com.android.tools.r8.internal.gL;
import com.android.tools.r8.internal.gc0;
import com.android.tools.r8.internal.kZ;
import com.android.tools.r8.internal.uG;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

/**
 * Forwards both arguments to one captured target; the kind index selects the call.
 */
public final class DispatchBiConsumer implements BiConsumer {
    /**
     * Values 0 through 28 have their own paths; anything else runs the default branch on a gc0
     * target.
     */
    public final int kind;
    /**
     * Receiver or helper argument for the selected branch. Its runtime type must match what that
     * branch expects, or accept throws.
     */
    public final Object target;

    /**
     * Checks neither kind nor target, so a target of the wrong type for its kind only fails when
     * accept runs.
     */
    public DispatchBiConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case returns after its one call, so at most one call runs per invocation, and only kind
     * 0 reaches the statement after the switch.
     */
    @Override
    public final void accept(Object first, Object second) {
        // Each branch casts both arguments to the types its target expects, or JarCall checks them,
        // so a pair of the wrong types throws instead of being skipped.
        switch (this.kind) {
            default: {
                ((gc0)this.target).a((A5)first, (A5)second);
                return;
            }
            case 28: {
                ((gL)this.target).a((Integer)first, (com.android.tools.r8.internal.r8)second);
                return;
            }
            case 27: {
                fc0.a((F5)this.target, (A5)first, (A5)second);
                return;
            }
            // Both arguments go to put uncast, so any key and value types pass this branch.
            case 26: {
                ((com.android.tools.r8.internal.d6)this.target).put(first, second);
                return;
            }
            case 25: {
                ((cK)this.target).a((w2)first, (int[])second);
                return;
            }
            case 24: {
                ((bp)this.target).a((g1)first, (N2)second);
                return;
            }
            case 23: {
                // The target fills the first slot, and the two listed types, D2 and Set, match
                // first and second.
                com.android.tools.r8.JarCall.call(ap.class, "a", new Class<?>[] {D2.class, Set.class}, this.target, first, second);
                return;
            }
            case 22: {
                ((Se)this.target).a((w2)first, (RO)second);
                return;
            }
            case 21: {
                com.android.tools.r8.JarCall.call(com.android.tools.r8.internal.S1.class, "a", new Class<?>[] {B2.class, Set.class}, this.target, first, second);
                return;
            }
            case 20: {
                ((Rn)this.target).a((List)first, (w2)second);
                return;
            }
            case 19: {
                RW.a((gH)this.target, (StringBuilder)first, (gH)second);
                return;
            }
            case 18: {
                ((Qn)this.target).a((List)first, (com.android.tools.r8.internal.B1)second);
                return;
            }
            case 17: {
                // Null fills the first slot, followed by three values matching the three listed
                // types, so the target here must be an ArrayList.
                com.android.tools.r8.JarCall.call(NK.class, "a", new Class<?>[] {ArrayList.class, Object.class, j0.class}, null, this.target, first, second);
                return;
            }
            case 16: {
                ((MW)this.target).a((StringBuilder)first, (gH)second);
                return;
            }
            case 15: {
                // The target must be a VK array, since VK[] is the first listed type, followed by
                // a VK and an Integer.
                com.android.tools.r8.JarCall.call(MK.class, "a", new Class<?>[] {VK[].class, VK.class, Integer.class}, null, this.target, first, second);
                return;
            }
            case 14: {
                ((kZ)this.target).a((String)first, second);
                return;
            }
            case 13: {
                ((Km)this.target).a((B2)first, (XY)second);
                return;
            }
            case 12: {
                // The only branch in this class that names method "b" rather than "a".
                com.android.tools.r8.JarCall.call(KS.class, "b", new Class<?>[] {w2.class, JS.class}, this.target, first, second);
                return;
            }
            case 11: {
                com.android.tools.r8.JarCall.call(In.class, "a", new Class<?>[] {com.android.tools.r8.internal.U0.class, I2.class, List.class}, null, this.target, first, second);
                return;
            }
            case 10: {
                ((In)this.target).a((I2)first, (I2)second);
                return;
            }
            case 9: {
                ((FF)this.target).a((List)first, (BW)second);
                return;
            }
            case 8: {
                // The target is cast to ObjIntConsumer, and first is passed uncast.
                com.android.tools.r8.internal.E0.a((ObjIntConsumer)this.target, first, (dh)second);
                return;
            }
            case 7: {
                ((Qa)this.target).a((int)(Integer)first, (I2)second);
                return;
            }
            case 6: {
                ((Kt)this.target).a((int)(Integer)first, (j0)second);
                return;
            }
            case 5: {
                // Null fills the first slot; the target must be a TreeMap, first a String and
                // second a Map.
                com.android.tools.r8.JarCall.call(DP.class, "a", new Class<?>[] {TreeMap.class, String.class, Map.class}, null, this.target, first, second);
                return;
            }
            case 4: {
                com.android.tools.r8.JarCall.call(DK.class, "a", new Class<?>[] {Object.class, j0.class}, this.target, first, second);
                return;
            }
            case 3: {
                com.android.tools.r8.JarCall.call(AF.class, "a", new Class<?>[] {IE.class, uG.class}, this.target, first, second);
                return;
            }
            case 2: {
                ((l5)this.target).a((I2)first, (Set)second);
                return;
            }
            case 1: {
                com.android.tools.r8.JarCall.call(e4.class, "a", new Class<?>[] {List.class, List.class}, this.target, first, second);
                return;
            }
            case 0: 
        }
        ((com.android.tools.r8.shaking.I)this.target).a((I2)first, (w5)second);
    }
}
