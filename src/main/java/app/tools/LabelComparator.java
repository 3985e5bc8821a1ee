/*
 * Orders items for sorting in one of two ways, chosen by kind and by the type of receiver.
 * Application labels are fetched anew on every comparison, so a sort reads them many times. Map
 * values are looked up per comparison too.
 */
package app.tools;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Comparator;
import java.util.Map;


import kotlin.Result.Failure;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ResultKt;

/**
 * With kind 0 the receiver is a PackageManager and application labels are compared. Otherwise
 * the receiver is a Map and the values mapped to both keys are compared.
 */
public final class LabelComparator
implements Comparator {
    /**
     * 0 selects label comparison; any other value selects map-value comparison.
     */
    public final int kind;
    /**
     * A PackageManager for kind 0, otherwise a Map; a mismatch fails with ClassCastException.
     */
    public final Object receiver;

    public LabelComparator(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            default: {
                // Keys are unboxed to long and reboxed as Long for get. A map keyed by Integer
                // would therefore find nothing and yield null.
                long leftKey = ((Number)left).longValue();
                Map map = (Map)this.receiver;
                // Values must be Comparable. A missing key gives null, which compareValues places
                // before any non-null value.
                return ComparisonsKt.compareValues((Comparable)map.get(leftKey), (Comparable)map.get(((Number)right).longValue()));
            }
            case 0: 
        }
        PackageManager packageManager = (PackageManager)this.receiver;
        ApplicationInfo leftInfo = (ApplicationInfo)left;
        Object leftResult;
        try {
            // A Throwable from the lookup becomes a kotlin.Result failure instead of propagating
            // out of the sort.
            leftResult = packageManager.getApplicationLabel(leftInfo).toString();
        }
        catch (Throwable throwable) {
            leftResult = ResultKt.createFailure(throwable);
        }
        // Unreadable labels sort as empty strings
        String leftLabel = (String)(leftResult instanceof Failure ? "" : leftResult);
        ApplicationInfo rightInfo = (ApplicationInfo)right;
        Object rightResult;
        try {
            rightResult = packageManager.getApplicationLabel(rightInfo).toString();
        }
        catch (Throwable throwable) {
            rightResult = ResultKt.createFailure(throwable);
        }
        // String.compareTo is case-sensitive, so "Zoo" sorts before "apple".
        return ComparisonsKt.compareValues(leftLabel, (String)(rightResult instanceof Failure ? "" : rightResult));
    }
}
