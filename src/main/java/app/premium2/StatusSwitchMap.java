/*
 * Maps each Status ordinal to a case number, LOADING 1, SUCCESS 2 and ERROR 3, with any other
 * constant left at 0.
 */
package app.premium2;

import app.resource.Status;

// Ordinal lookup table for switches over Status.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$resource$Status;

    static {
        // Sized from the runtime enum, and each store is guarded so a constant missing at runtime
        // is skipped rather than failing class setup.
        int[] iArr = new int[Status.values().length];
        try {
            iArr[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$resource$Status = iArr;
    }
}
