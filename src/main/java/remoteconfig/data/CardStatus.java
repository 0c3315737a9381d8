/*
 * Lists the card status values, each carrying a short string that toString, getValue and value all
 * return; UNKNOWN carries "NA" rather than its own name. Its serializer is created lazily through
 * buildSerializer and reached through CardStatusCompanion.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum CardStatus {
   LC("LC"),
   LI("LI"),
   LP("LP"),
   UNKNOWN("NA");

   /**
    * Fixed list of the constants in declaration order, returned by getEntries.
    */
   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final CardStatusCompanion Companion = new CardStatusCompanion();
   // the serializer is built once, on first use
   static final Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CardStatus::buildSerializer);
   private final String value;

   CardStatus(String value) {
      this.value = value;
   }

   private static KSerializer createSerializer() {
      // Passes values(), so the serializer's elements follow declaration order: LC, LI, LP,
      // UNKNOWN.
      return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.garvovel.core.utils.remoteConfig.data.AppType", values());
   }

   public static KSerializer buildSerializer() {
      return createSerializer();
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public String getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return this.value;
   }

   public String value() {
      return this.value;
   }
}
