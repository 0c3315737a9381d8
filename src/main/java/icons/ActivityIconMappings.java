/*
 * Builds, once at class load, a table from each ActivityType ordinal to the case number that the
 * icon switch matches on.
 */
package icons;

import app.enums.ActivityType;

/**
 * The switch map of the activity icon choice (ActivityItemBinding): for each ActivityType ordinal the
 * case number of its icon, in the order the types are declared (ANNOUNCEMENT_ACTIVITY is case 1 ...
 * APP_RATING_ACTIVITY case 11); UNKNOWN has no case and takes the default icon.
 */
public final class ActivityIconMappings {
    public static final int[] $SwitchMap$enums$ActivityType;

    static {
        ActivityType[] types = ActivityType.values();
        $SwitchMap$enums$ActivityType = new int[types.length];
        for (ActivityType type : types) {
            if (type != ActivityType.UNKNOWN) {
                // Case numbers start at 1 so that 0 can mean no case: ordinal 0 maps to 1, ordinal
                // 10 to 11, and UNKNOWN's slot keeps 0.
                $SwitchMap$enums$ActivityType[type.ordinal()] = type.ordinal() + 1;
            }
        }
    }

    private ActivityIconMappings() {
    }
}
