package app.tools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both classIds behave the same. The list is stored, not copied, so later changes to it show up in
 * iteration.
 */
public final class TextItems {
    public final int kind;
    public final Iterable items;

    public TextItems(ArrayList list, int n) {
        this.kind = n;
        this.items = list;
    }

    public final String normalize(Object object) {
        switch (this.kind) {
            default: {
                // Locale.ROOT keeps lowercasing independent of the device locale, for example
                // Turkish dotless i.
                String string = ((String)object).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
                return string;
            }
            case 0: 
        }
        String string = ((String)object).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        return string;
    }

    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                return this.items.iterator();
            }
            case 0: 
        }
        return this.items.iterator();
    }
}
