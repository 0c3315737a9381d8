/*
 * Three subscription plan tiers in fixed order; getEntries returns an EnumEntries list built once
 * from values().
 */
package subscription.plans;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanTier {
   MONTHLY_PLUS,
   THREE_MONTHS_PLUS,
   SIX_MONTHS_PLUS;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
