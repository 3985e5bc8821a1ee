package app.tools;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Each kind selects one ordering, and arguments are swapped for descending orders. Cases 1 and
 * 8 and the default sort map entries by Integer value, highest first.
 */
public final class FileSortComparator
implements Comparator {
    public final int kind;

    public FileSortComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            default: {
                return ComparisonsKt.compareValues((Integer)((Map.Entry)right).getValue(), (Integer)((Map.Entry)left).getValue());
            }
            case 8: {
                return ComparisonsKt.compareValues((Integer)((Map.Entry)right).getValue(), (Integer)((Map.Entry)left).getValue());
            }
            case 7: {
                return ComparisonsKt.compareValues(((File)left).getName(), ((File)right).getName());
            }
            case 6: {
                return ComparisonsKt.compareValues(((File)left).getName(), ((File)right).getName());
            }
            case 5: {
                // Largest files first
                return ComparisonsKt.compareValues(((File)right).length(), ((File)left).length());
            }
            case 4: {
                return ComparisonsKt.compareValues(((File)left).getName(), ((File)right).getName());
            }
            case 3: {
                // Largest (path, size) pair first; size must hold a Long or the cast fails.
                return ComparisonsKt.compareValues((Long)((kotlin.Pair)right).getSecond(), (Long)((kotlin.Pair)left).getSecond());
            }
            case 2: {
                // Longest paths first
                return ComparisonsKt.compareValues(((File)right).getPath().length(), ((File)left).getPath().length());
            }
            case 1: {
                return ComparisonsKt.compareValues((Integer)((Map.Entry)right).getValue(), (Integer)((Map.Entry)left).getValue());
            }
            case 0: 
        }
        // Case 0 sorts ApplicationInfo by package name, ascending. Cases 4, 6 and 7 sort files by
        // name, ascending.
        return ComparisonsKt.compareValues(((ApplicationInfo)left).packageName, ((ApplicationInfo)right).packageName);
    }
}
