/*
 * Maps PlanTier ordinals to case numbers in the order they are listed here, whatever the
 * constants' ordinals are: THREE_MONTHS_PLUS 1, SIX_MONTHS_PLUS 2, MONTHLY_PLUS 3, and 0 for any
 * others. A missing constant is skipped through its NoSuchFieldError catch.
 */
package app.settings;

import subscription.plans.PlanTier;

// Ordinal lookup table used by switches over PlanTier
public abstract class SubscriptionTypeSwitchMap {
    public static final int[] $SwitchMap$plans$PlanTier;

    static {
        int[] tierCases = new int[PlanTier.values().length];
        try {
            tierCases[PlanTier.THREE_MONTHS_PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tierCases[PlanTier.SIX_MONTHS_PLUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tierCases[PlanTier.MONTHLY_PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$plans$PlanTier = tierCases;
    }
}
