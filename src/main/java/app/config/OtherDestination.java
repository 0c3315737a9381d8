/*
 * Extra deep-link targets, whose declaration order sets the ordinals the router's switch labels
 * expect.
 */
package app.config;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public enum OtherDestination {
    NOTES,
    NOTIFICATIONS,
    ACTIVITY;
    
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
