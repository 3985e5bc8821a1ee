/*
 * Builds random text from a list of strings. Kind 0 joins several random picks. Kind 1 returns one
 * random item, and kind 0 uses a kind-1 picker for each pick.
 */
package app.tools;

import java.util.List;
import java.util.Random;


import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class RandomPicker
implements Function1 {
    public final int kind;
    public final List items;
    public final Random random;

    /**
     * The argument order (Random first) selects kind 0.
     */
    public RandomPicker(Random random, List items) {
        this.kind = 0;
        this.random = random;
        this.items = items;
    }

    /**
     * The argument order (List first) selects kind 1, the single-item picker.
     */
    public RandomPicker(List items, Random random) {
        this.kind = 1;
        this.items = items;
        this.random = random;
    }

    @Override
    public final Object invoke(Object value) {
        Integer number = (Integer)value;
        switch (this.kind) {
            default: {
                number.intValue();
                // nextInt throws IllegalArgumentException for an empty list. Items must be
                // CharSequences.
                return (CharSequence)this.items.get(this.random.nextInt(this.items.size()));
            }
            case 0: 
        }
        number.getClass();
        // Joins three to five randomly picked items
        // nextInt(3) + 3 gives 3, 4 or 5 picks, and all of them draw from the same Random.
        return CollectionsKt.joinToString(new IntRange(1, this.random.nextInt(3) + 3), "", "", "", -1, "...", new RandomPicker(this.items, this.random));
    }
}
