/*
 * Generates text for one of two kinds, with the payload type tied to the kind.
 */
package app.tools;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;



import kotlin.ranges.IntRange;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import app.ui.chat.ValueCallback;

/**
 * kind 0 renders a row as columns joined by " │ ", with payload an int[]. Any other kind
 * builds a random string of length characters, with payload a SecureRandom.
 */
public final class RandomTextGenerator
implements Function1 {
    /**
     * 0 selects row rendering; any other value selects random text.
     */
    public final int kind;
    /**
     * The character count for random text, or the number of columns for a row.
     */
    public final int length;
    public final Serializable payload;

    public RandomTextGenerator(int length, Serializable payload, int kind) {
        this.kind = kind;
        this.length = length;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            default: {
                ((Integer)argument).getClass();
                // Random string drawn from an alphabet without look-alike characters
                IntRange intRange = new IntRange(1, this.length);
                // Pre-sized to the range length so the list does not grow while it is filled.
                ArrayList chars = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                Iterator iterator = intRange.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    // The bound 69 equals the length of the alphabet string, so every character
                    // can be drawn. It must change whenever the alphabet does.
                    chars.add(Character.valueOf("abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789!@#%^&*-_=+?".charAt(((SecureRandom)this.payload).nextInt(69))));
                }
                // Joined with no separator, so a length of 8 gives exactly 8 characters.
                return CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
            }
            case 0: 
        }
        List row = (List)argument;
        Intrinsics.checkNotNullParameter(row, "r");
        // Column indices 0 until length are each passed through a ValueCallback built with the row
        // and the int[] payload. With length 3 the results form "x │ y │ z".
        return CollectionsKt.joinToString(RangesKt.until(0, this.length), " \u2502 ", "", "", -1, "...", new ValueCallback(3, row, (int[])this.payload));
    }
}
