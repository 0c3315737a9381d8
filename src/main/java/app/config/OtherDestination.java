package app.config;

import enums.EntryList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ordinals 0 to 2 are the cases DeeplinkRouter.navigate switches on; keep the order.
 */
public enum OtherDestination {
    NOTES,
    NOTIFICATIONS,
    ACTIVITY;
    
    private static final EntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
