/*
 * Two platform constants, IOS and ANDROID, with their EnumEntries list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;

public enum Platform {
    IOS,
    ANDROID;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
