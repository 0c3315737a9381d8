package app.core;

import enums.EnumEntries;
import support.KotlinHelpers;

/**
 * Ordinals are IOS = 0 and ANDROID = 1. getEntries returns a list built once.
 */
public enum Platform {
    IOS,
    ANDROID;

    private static final EnumEntries $ENTRIES = KotlinHelpers.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
