/*
 * Holds the home-screen referral card settings as an immutable value built by a bitmask-checked
 * constructor. The first six fields must be present, while dismissalHourDelay falls back to 1 when
 * its bit is absent. equals, hashCode and toString cover the same seven fields in order, and only
 * backgroundColor is treated as possibly null.
 */
package remoteConfig.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AppReferralHome {
   public final String title;
   public final String description;
   public final String link;
   public final String button;
   public final boolean enabled;
   public final String backgroundColor;
   public final int dismissalHourDelay;
   public static final AppReferralHomeCompanion Companion = new AppReferralHomeCompanion();

   /**
    * Bits follow field order: title 1, description 2, link 4, button 8, enabled 16,
    * backgroundColor 32, dismissalHourDelay 64; only the low six, 63 in total, are required.
    */
   public AppReferralHome(int seenFields, String title, String description, String link, String button, boolean enabled, String backgroundColor, int dismissalHourDelay) {
      // the first six fields are required, dismissalHourDelay is optional
      if (63 != (seenFields & 63)) {
         // Example: seenFields 95 (64 + 31) has the delay but lacks backgroundColor (32), so 95 &
         // 63 is 31 and this throws; the throw null is unreachable and only ends the branch for
         // Java.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 63, AppReferralHomeSerializer.descriptor);
         throw null;
      }

      this.title = title;
      this.description = description;
      this.link = link;
      this.button = button;
      this.enabled = enabled;
      this.backgroundColor = backgroundColor;
      // Bit 64 alone decides the delay: when the bit is clear, 1 is stored whatever argument was
      // passed, so seenFields 63 with an argument of 0 stores 1.
      if ((seenFields & 64) == 0) {
         this.dismissalHourDelay = 1;
      } else {
         this.dismissalHourDelay = dismissalHourDelay;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppReferralHome)) {
         return false;
      } else {
         AppReferralHome that = (AppReferralHome)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.button, that.button)) {
            return false;
         } else if (this.enabled != that.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
         } else {
            return this.dismissalHourDelay == that.dismissalHourDelay;
         }
      }
   }

   @Override
   public int hashCode() {
      int titleHash = this.title.hashCode();
      int descriptionHash = this.description.hashCode();
      int linkHash = this.link.hashCode();
      int buttonHash = this.button.hashCode();
      // Same true and false constants as Boolean.hashCode.
      int enabledHash = 1231;
      if (!this.enabled) {
         enabledHash = 1237;
      }

      String backgroundColor = this.backgroundColor;
      int backgroundColorHash;
      if (backgroundColor == null) {
         backgroundColorHash = 0;
      } else {
         backgroundColorHash = backgroundColor.hashCode();
      }

      // dismissalHourDelay joins the fold last, as its raw int value, after the other six hashes.
      return (((((titleHash * 31 + descriptionHash) * 31 + linkHash) * 31 + buttonHash) * 31 + enabledHash) * 31 + backgroundColorHash) * 31 + this.dismissalHourDelay;
   }

   @Override
   public String toString() {
      return new StringBuilder("AppReferralHome(title=").append(this.title).append(", description=").append(this.description).append(", link=").append(this.link).append(", button=").append(this.button).append(", enabled=").append(this.enabled).append(", backgroundColor=").append(this.backgroundColor).append(", dismissalHourDelay=").append(this.dismissalHourDelay).append(")").toString();
   }
}
