/*
 * Cell describing one meditation by series id, title, background URL and session time, with value
 * equality over all four fields and a hash that combines them in order.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationCell extends ExploreCell {
   public final String backgroundUrl;
   public final long seriesId;
   public final String sessionTime;
   public final String title;

   public MeditationCell(long seriesId, String title, String backgroundUrl, String sessionTime) {
      this.seriesId = seriesId;
      this.title = title;
      this.backgroundUrl = backgroundUrl;
      this.sessionTime = sessionTime;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof MeditationCell) {
            MeditationCell cell = (MeditationCell)other;
            // All four fields must match; the strings go through areEqual, so two nulls count as
            // equal.
            if(this.seriesId == cell.seriesId && Intrinsics.areEqual(this.title, cell.title) && Intrinsics.areEqual(this.backgroundUrl, cell.backgroundUrl) && Intrinsics.areEqual(this.sessionTime, cell.sessionTime)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      long id = this.seriesId;
      // Folds the id's high 32 bits into the low ones, as Long.hashCode does; for seriesId 5 and a
      // title hashing to 10 this gives (10 + 5 * 31) * 31 = 5115.
      int hash = (this.title.hashCode() + (int)(id ^ id >>> 32) * 31) * 31;
      String value = this.backgroundUrl;
      int timeHash = 0;
      int urlHash;
      if(value == null) {
         urlHash = 0;
      } else {
         urlHash = value.hashCode();
      }

      value = this.sessionTime;
      if(value != null) {
         timeHash = value.hashCode();
      }

      // A null backgroundUrl or sessionTime contributes 0, so with both null the example gives
      // (5115 + 0) * 31 + 0 = 158565.
      return (hash + urlHash) * 31 + timeHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeditationCell(seriesId=");
      builder.append(this.seriesId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", backgroundUrl=");
      builder.append(this.backgroundUrl);
      builder.append(", sessionTime=");
      builder.append(this.sessionTime);
      builder.append(')');
      return builder.toString();
   }
}
