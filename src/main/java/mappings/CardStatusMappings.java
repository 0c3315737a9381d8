/*
 * Built once at class load: a lookup from a CardStatus ordinal to the branch the card binding
 * switches on.
 */
package mappings;

import remoteConfig.data.CardStatus;

/**
 * The when-mapping of the cross-sell card (StatusCardBinding): a CardStatus ordinal gives the
 * branch, 1 for LC, 2 for LI, 3 for LP; UNKNOWN stays 0 and takes the fallback colour and no image.
 */
public final class CardStatusMappings {
    /**
     * Sized to every constant; Java zero-fills the array, so any constant not assigned below reads
     * 0.
     */
    public static final int[] STATUS_CASES = new int[CardStatus.values().length];

    static {
        STATUS_CASES[CardStatus.LC.ordinal()] = 1;
        STATUS_CASES[CardStatus.LI.ordinal()] = 2;
        STATUS_CASES[CardStatus.LP.ordinal()] = 3;
    }

    private CardStatusMappings() {
    }
}
