/*
 * Maps Status ordinals to switch case numbers: LOADING is 1, SUCCESS is 2, ERROR is 3 and any
 * other constant is 0. Each entry has its own NoSuchFieldError catch, so the table still loads if
 * a constant is absent.
 */
package app.settings;

import app.resource.Status;

// Ordinal lookup table used by switches over Status
public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$data$Status;

    static {
        int[] statusCases = new int[Status.values().length];
        try {
            statusCases[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusCases[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusCases[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$data$Status = statusCases;
    }
}
