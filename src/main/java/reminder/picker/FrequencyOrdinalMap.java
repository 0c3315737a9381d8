/*
 * Builds, once at class load, a table from each CadenceType ordinal to a switch index of 1, 2 or
 * 3, which the edit fragment branches on; any ordinal not set reads 0.
 */
package reminder.picker;

import app.enums.CadenceType;

// Maps each NumberPickerState ordinal to a fixed switch index (DAILY 1, WEEKLY 2, MONTHLY 3).
public abstract class FrequencyOrdinalMap {
    public static final int[] $SwitchMap$enums$CadenceType;

    static {
        // The array is sized to every constant, and each catch lets a constant absent at run time
        // leave its slot at 0 instead of failing class loading.
        int[] indices = new int[CadenceType.values().length];
        try {
            indices[CadenceType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CadenceType.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CadenceType.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enums$CadenceType = indices;
    }
}
