/*
 * Fills a Status-ordinal table with case numbers: LOADING 1, SUCCESS 2, ERROR 3. Constants not
 * listed keep 0, and a constant missing at runtime is skipped by its NoSuchFieldError catch.
 */
package app.settings;

import app.resource.Status;

// Ordinal lookup table used by switches over Status
public abstract class UpdateStateSwitchMap {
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
