package subscription.plans;

import enums.EnumEntryList;
import runtime.RuntimeHelpers;

/**
 * Plan tiers in declaration order; reordering them changes ordinal values.
 */
public enum PlanTier {
   MONTHLY_PLUS,
   THREE_MONTHS_PLUS,
   SIX_MONTHS_PLUS;

   /**
    * Built once from values() and shared by every caller.
    */
   private static final EnumEntryList $ENTRIES = RuntimeHelpers.enumEntries(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
