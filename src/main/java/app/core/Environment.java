/*
 * Lists twelve environments: three prefixes, each with LOCAL, QA, CANARY and PROD. Declaration
 * order fixes the ordinals that the ordinal map classes index by.
 */
package app.core;

import kotlin.enums.EnumEntries;

public enum Environment {
    LC_LOCAL,
    LC_QA,
    LC_CANARY,
    LC_PROD,
    LI_LOCAL,
    LI_QA,
    LI_CANARY,
    LI_PROD,
    LP_LOCAL,
    LP_QA,
    LP_CANARY,
    LP_PROD;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
