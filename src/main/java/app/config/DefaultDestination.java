/*
 * Screens a default deep link can target. The router switches on each constant's ordinal, so the
 * declaration order must stay fixed.
 */
package app.config;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public enum DefaultDestination {
    APP,
    ACTIVITY_SESSION_COMPLETED,
    SESSION_COMPLETED,
    SESSION,
    SERIES,
    MY_DATA,
    ACCOUNT,
    WORKSHOPS,
    PURCHASED_WORKSHOPS,
    PREMIUM,
    MAGIC_LINK,
    UNKNOWN;
    
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
