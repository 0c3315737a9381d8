/*
 * Four-state status enum held by Resource; getEntries returns an entries list built once from
 * values().
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
