package remoteConfig.data;

import serial.NullableSerializer;
import serial.Serializable;
import lazy.FetchRemindersLazy;
import lazy.LazyThreadSafetyMode;
import enums.EnumEntries;
import runtime.Intrinsics;

@Serializable
public enum CardStatus {
   LC("LC"),
   LI("LI"),
   LP("LP"),
   /**
    * toString returns the carried string, so UNKNOWN prints as "NA" rather than its constant name.
    */
   UNKNOWN("NA");

   /**
    * Entries keep declaration order.
    */
   private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());
   public static final CardStatusCompanion Companion = new CardStatusCompanion();
   // the serializer is built once, on first use
   static final FetchRemindersLazy $cachedSerializer$delegate = com.bumptech.glide.d_2.U(LazyThreadSafetyMode.PUBLICATION, CardStatus::buildSerializer);
   private final String value;

   CardStatus(String value) {
      this.value = value;
   }

   private static NullableSerializer createSerializer() {
      return com.bumptech.glide.c_2.x("com.garvovel.core.utils.remoteConfig.data.AppType", values());
   }

   public static NullableSerializer buildSerializer() {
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
