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
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            default: {
                return ComparisonsKt.compareValues((Integer)((Map.Entry)object2).getValue(), (Integer)((Map.Entry)object).getValue());
            }
            case 8: {
                return ComparisonsKt.compareValues((Integer)((Map.Entry)object2).getValue(), (Integer)((Map.Entry)object).getValue());
            }
            case 7: {
                return ComparisonsKt.compareValues(((File)object).getName(), ((File)object2).getName());
            }
            case 6: {
                return ComparisonsKt.compareValues(((File)object).getName(), ((File)object2).getName());
            }
            case 5: {
                // Largest files first
                return ComparisonsKt.compareValues(((File)object2).length(), ((File)object).length());
            }
            case 4: {
                return ComparisonsKt.compareValues(((File)object).getName(), ((File)object2).getName());
            }
            case 3: {
                // Largest (path, size) pair first; size must hold a Long or the cast fails.
                return ComparisonsKt.compareValues((Long)((kotlin.Pair)object2).getSecond(), (Long)((kotlin.Pair)object).getSecond());
            }
            case 2: {
                // Longest paths first
                return ComparisonsKt.compareValues(((File)object2).getPath().length(), ((File)object).getPath().length());
            }
            case 1: {
                return ComparisonsKt.compareValues((Integer)((Map.Entry)object2).getValue(), (Integer)((Map.Entry)object).getValue());
            }
            case 0: 
        }
        // Case 0 sorts ApplicationInfo by package name, ascending. Cases 4, 6 and 7 sort files by
        // name, ascending.
        return ComparisonsKt.compareValues(((ApplicationInfo)object).packageName, ((ApplicationInfo)object2).packageName);
    }
}
