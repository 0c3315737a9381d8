/*
 * Builds two int tables indexed by enum ordinal. Each listed constant gets a case number counting
 * up from 1, and every other slot stays 0. Each assignment has its own NoSuchFieldError catch, so
 * one missing constant still lets the others load.
 */
package app.settings;

import app.resource.Status;
import notifications.NotificationType;

// Ordinal lookup tables used by switches over these enums
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$data$Status;
    public static final int[] $SwitchMap$types$EntryType;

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
        int[] entryTypeCases = new int[NotificationType.values().length];
        try {
            // PARTNER maps to 1 and MESSAGE to 2; any other NotificationType constant stays 0 and
            // so reaches a switch's default.
            entryTypeCases[NotificationType.PARTNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeCases[NotificationType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$EntryType = entryTypeCases;
    }
}
