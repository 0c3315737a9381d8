package app.config;

import enums.EntryList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ordinal order matters: DeeplinkRouter.navigate switches on these ordinals, so reordering or
 * inserting entries changes routing.
 */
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
    
    private static final EntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
