/*
 * Builds a static table that maps each ActivityType constant's ordinal to a fixed case number from
 * 1 to 11. A switch over activity types can then branch on these stable numbers rather than on the
 * ordinals. The table is filled once, when the class loads.
 */
package app.activity;

import app.enums.ActivityType;

public abstract class ActivitySwitchMap {

    /**
     * Indexed by ActivityType ordinal. An entry stays 0 for any constant not assigned below, so 0
     * means no matching case; FEEDBACK_ACTIVITY, for example, holds 5 at its ordinal.
     */
    public static final int[] $SwitchMap$app$model$ActivityType;

    static {
        int[] map = new int[ActivityType.values().length];
        // Each assignment has its own try block. If one named constant is absent from ActivityType
        // at run time, the NoSuchFieldError skips only that entry and the rest of the table is
        // still filled.
        try {
            map[ActivityType.ANNOUNCEMENT_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.ASSESSMENT_REMINDER_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.COMPARISON_UNLOCKED_ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.COMPLETED_SESSION_CELEBRATION_ACTIVITY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.FEEDBACK_ACTIVITY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.PAIRED_WITH_PARTNER_ACTIVITY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.PARTNER_ADDED_SERIES_TO_HOME_ACTIVITY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.PARTNER_COMPLETED_SESSION_ACTIVITY.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.PARTNER_VIEWED_COMPARISON_ACTIVITY.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.PARTNER_ADDED_NOTE_ACTIVITY.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActivityType.APP_RATING_ACTIVITY.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$model$ActivityType = map;
    }
}
