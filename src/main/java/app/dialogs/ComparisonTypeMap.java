/*
 * Builds a table once, when the class loads, that maps each ComparisonType ordinal to a case
 * number: AGREEMENT 1, DISAGREEMENT 2, EXERCISE 3 and GROWTH_ITEMS 4. Any other ordinal reads 0.
 */
package app.dialogs;

import com.cyletix.lasting.data.ComparisonType;

public abstract class ComparisonTypeMap {
    public static final int[] $SwitchMap$com$cobi$lasting$data$ComparisonType;

    static {
        int[] map = new int[ComparisonType.values().length];
        // Each entry is guarded, so a constant that is absent from the enum at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            map[ComparisonType.AGREEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComparisonType.DISAGREEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComparisonType.EXERCISE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComparisonType.GROWTH_ITEMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cobi$lasting$data$ComparisonType = map;
    }
}
