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
    public final int kind;
    public final Object receiver;

    public LabelComparator(int n, Object object) {
        this.kind = n;
        this.receiver = object;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            default: {
                // Keys are boxed as Long, so the map must use Long keys; Integer keys would not
                // match.
                long l2 = ((Number)object).longValue();
                Map map = (Map)this.receiver;
                return ComparisonsKt.compareValues((Comparable)map.get(l2), (Comparable)map.get(((Number)object2).longValue()));
            }
            case 0: 
        }
        // Both labels are looked up again on every call; nothing is cached between comparisons.
        PackageManager packageManager = (PackageManager)this.receiver;
        ApplicationInfo applicationInfo = (ApplicationInfo)object;
        Object label;
        try {
            label = packageManager.getApplicationLabel(applicationInfo).toString();
        }
        catch (Throwable throwable) {
            label = ResultKt.createFailure(throwable);
        }
        // Unreadable labels sort as empty strings
        String string = (String)(label instanceof Failure ? "" : label);
        ApplicationInfo applicationInfo2 = (ApplicationInfo)object2;
        Object label2;
        try {
            label2 = packageManager.getApplicationLabel(applicationInfo2).toString();
        }
        catch (Throwable throwable) {
            label2 = ResultKt.createFailure(throwable);
        }
        return ComparisonsKt.compareValues(string, (String)(label2 instanceof Failure ? "" : label2));
    }
}
