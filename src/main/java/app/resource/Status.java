package app.resource;

import checks.Checks;
import enums.EnumEntryList;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY;

    /**
     * Built once from values(), so the list keeps declaration order: LOADING, SUCCESS, ERROR,
     * EMPTY.
     */
    private static final EnumEntryList $ENTRIES = Checks.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
