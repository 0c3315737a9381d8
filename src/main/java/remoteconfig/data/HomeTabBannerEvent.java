/*
 * Holds a home-tab banner event as three long timestamps and two strings. It is built by a
 * constructor that requires all five fields through a bitmask. equals compares the longs
 * numerically and the strings with null-tolerant checks. hashCode folds all five fields, reducing
 * each long to an int first.
 */
package remoteConfig.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HomeTabBannerEvent {
   public final long eventStartTime;
   public final long bannerShowAt;
   public final long bannerDismissAt;
   public final String eventTitle;
   public final String eventLink;
   public static final HomeTabBannerEventCompanion Companion = new HomeTabBannerEventCompanion();

   /**
    * Bits: eventStartTime 1, bannerShowAt 2, bannerDismissAt 4, eventTitle 8, eventLink 16; for
    * example 27 lacks 4, so 27 & 31 is 27, not 31, and the constructor throws before assigning any
    * field.
    */
   public HomeTabBannerEvent(int seenFields, long eventStartTime, long bannerShowAt, long bannerDismissAt, String eventTitle, String eventLink) {
      // every one of the five fields is required
      if (31 != (seenFields & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 31, HomeTabBannerEventSerializer.descriptor);
         throw null;
      }

      this.eventStartTime = eventStartTime;
      this.bannerShowAt = bannerShowAt;
      this.bannerDismissAt = bannerDismissAt;
      this.eventTitle = eventTitle;
      this.eventLink = eventLink;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeTabBannerEvent)) {
         return false;
      } else {
         HomeTabBannerEvent that = (HomeTabBannerEvent)other;
         // The same two locals are reused for each timestamp in turn, and the first mismatch
         // returns false.
         long mine = this.eventStartTime;
         long theirs = that.eventStartTime;
         if (mine != theirs) {
            return false;
         } else {
            mine = this.bannerShowAt;
            theirs = that.bannerShowAt;
            if (mine != theirs) {
               return false;
            } else {
               mine = this.bannerDismissAt;
               theirs = that.bannerDismissAt;
               if (mine != theirs) {
                  return false;
               } else if (!Intrinsics.areEqual(this.eventTitle, that.eventTitle)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.eventLink, that.eventLink);
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      long time = this.eventStartTime;
      // XORs the high and low 32 bits, as Long.hashCode does; for example 1L << 32 reduces to 1,
      // and 5 stays 5.
      int startHash = (int)(time ^ time >>> 32);
      time = this.bannerShowAt;
      int showHash = (int)(time ^ time >>> 32);
      time = this.bannerDismissAt;
      int dismissHash = (int)(time ^ time >>> 32);
      int timesHash = (startHash * 31 + showHash) * 31 + dismissHash;
      // eventTitle and eventLink are dereferenced directly, so both are taken as non-null.
      int titleHash = this.eventTitle.hashCode();
      int result = timesHash * 31 + titleHash;
      int linkHash = this.eventLink.hashCode();
      return result * 31 + linkHash;
   }

   @Override
   public String toString() {
      // Printed under the prefix EventData, the serial name the serializer uses.
      return new StringBuilder("EventData(eventStartTime=").append(this.eventStartTime).append(", bannerShowAt=").append(this.bannerShowAt).append(", bannerDismissAt=").append(this.bannerDismissAt).append(", eventTitle=").append(this.eventTitle).append(", eventLink=").append(this.eventLink).append(")").toString();
   }
}
