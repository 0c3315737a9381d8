/*
 * Builds, once at class load, a table from CadenceType ordinals to case numbers: DAILY to 1,
 * WEEKLY to 2, MONTHLY to 3, and 0 for any other constant. A constant missing at run time is
 * skipped through its own NoSuchFieldError catch.
 */
package app.frequency;

import app.enums.CadenceType;

public abstract class FrequencySwitchMap {

    public static final int[] $SwitchMap$app$model$Frequency;

    static {
        int[] map = new int[CadenceType.values().length];
        try {
            map[CadenceType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CadenceType.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CadenceType.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$model$Frequency = map;
    }
}
