/*
 * Maps each resource Status ordinal to a case number: 1 for LOADING, 2 for SUCCESS, 3 for ERROR,
 * and 0 for other slots. Each NoSuchFieldError catch lets the table still build if a constant is
 * absent at run time.
 */
package app.comparison;

import app.resource.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        try {
            ordinals[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$resource$Status = ordinals;
    }
}
