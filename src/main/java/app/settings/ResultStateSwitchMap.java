/*
 * Holds one table, sized to Status.values(), whose slot at a constant's ordinal gives that
 * constant's case number: LOADING 1, SUCCESS 2, ERROR 3, and 0 for any constant not listed.
 */
package app.settings;

import app.resource.Status;

// Ordinal lookup table used by switches over Status
public abstract class ResultStateSwitchMap {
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
