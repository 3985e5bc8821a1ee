/*
 * Wraps an iterable of items together with a lower-casing step.
 */
package app.tools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds behave the same. The list is stored, not copied, so later changes to it show up in
 * iteration.
 */
public final class TextItems {
    /**
     * Stored and switched on, but both branches act the same.
     */
    public final int kind;
    /**
     * The caller's list, iterated directly.
     */
    public final Iterable items;

    public TextItems(ArrayList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Locale.ROOT keeps lower-casing independent of the device language, so "I" always becomes
     * "i".
     */
    public final String normalize(Object text) {
        switch (this.kind) {
            default: {
                // Any non-String argument fails with ClassCastException.
                String lowered = ((String)text).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                return lowered;
            }
            case 0: 
        }
        String lowered = ((String)text).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        return lowered;
    }

    /**
     * Returns the list's own iterator, so calling remove on it changes the stored list.
     */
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
