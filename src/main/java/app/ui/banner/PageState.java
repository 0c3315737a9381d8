/*
 * Value holder for a timed home banner: title, link, visibility flag and optional start and end
 * times, compared and hashed field by field. The mutable image field is left out of equals,
 * hashCode and toString, so setting it never changes equality.
 */
package app.ui.banner;

import hashing.HashHelper;

import kotlinx.datetime.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import ui.countdown.CountdownImage;

public final class PageState {
   /**
    * Not final and not part of equality, so a countdown image can be attached after construction.
    */
   public CountdownImage image;
   public final String link;
   public final boolean showBanner;
   public final LocalDateTime startTime;
   public final String title;
   public final LocalDateTime endTime;

   public PageState(String title, String link, boolean showBanner, LocalDateTime startTime, LocalDateTime endTime) {
      // Title and link must be non-null: the check throws before any field is set, while either
      // time may be null.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(link, "link");
      this.title = title;
      this.link = link;
      this.showBanner = showBanner;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageState)) {
         return false;
      } else {
         PageState state = (PageState)other;
         if (!Intrinsics.areEqual(this.title, state.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, state.link)) {
            return false;
         } else if (this.showBanner != state.showBanner) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, state.startTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endTime, state.endTime);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 31 times the title's hash and has HashHelper.appendHash fold the link into it.
      int linkHash = HashHelper.appendHash(this.link, this.title.hashCode() * 31, 31);
      int flagHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      if (this.showBanner) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      // startTime and endTime may be null, as in equals; a null time hashes to 0.
      return (31 * (linkHash + flagHash) + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31
         + (this.endTime == null ? 0 : this.endTime.hashCode());
   }

   @Override
   public final String toString() {
      return "HomeBannerTimerCell(title=" + this.title + ", link=" + this.link + ", showBanner=" + this.showBanner + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
   }
}
