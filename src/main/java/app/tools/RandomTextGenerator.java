package app.tools;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import functions.Function1;

import streams.StreamUtils;

import ranges.IntIterator;
import ranges.IntRange;
import ranges.IntRange2;

import collections.CollectionUtils;
import collections.ListUtils;

import app.ui.chat.ContentLambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * classId 0 renders a row as columns joined by " │ ", with payload an int[]. Any other classId
 * builds a random string of length characters, with payload a SecureRandom.
 */
public final class RandomTextGenerator
implements Function1 {
    public final int classId;
    public final int length;
    public final Serializable payload;

    public RandomTextGenerator(int n, Serializable serializable, int n2) {
        this.classId = n2;
        this.length = n;
        this.payload = serializable;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            default: {
                ((Integer)object).getClass();
                // Random string drawn from an alphabet without look-alike characters
                IntRange intRange = new IntRange2(1, this.length, 1);
                ArrayList list = new ArrayList(ListUtils.toList(intRange));
                Iterator iterator = intRange.iterator();
                while (((IntIterator)iterator).hasNext) {
                    ((IntIterator)iterator).next();
                    // 69 is the alphabet length: 25 lowercase letters, 24 uppercase letters, 8
                    // digits and 12 symbols, so every character can be drawn.
                    list.add(Character.valueOf("abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789!@#%^&*-_=+?".charAt(((SecureRandom)this.payload).nextInt(69))));
                }
                return CollectionUtils.joinToString(list, "", null, null, null, 62);
            }
            case 0: 
        }
        List list = (List)object;
        Intrinsics.checkNotNullParameter(list, "r");
        return CollectionUtils.joinToString(StreamUtils.range(0, this.length), " \u2502 ", null, null, new ContentLambda(3, list, (int[])this.payload), 30);
    }
}
