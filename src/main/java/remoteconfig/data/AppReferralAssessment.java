/*
 * Holds one set of referral-assessment settings as an immutable value with seven public final
 * fields. Its constructor takes a bitmask of the fields the decoder saw and rejects the object
 * unless every bit is set. equals, hashCode and toString all walk the same seven fields in
 * declaration order, so two instances built from identical input compare equal. The static
 * childSerializers array follows field order and fills only slot 5, the list of bullet strings.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class AppReferralAssessment {
   public final String pageTitle;
   public final String contentTitle;
   public final String link;
   public final String button;
   public final boolean enabled;
   public final List bullets;
   public final String backgroundColor;
   public static final AppReferralAssessmentCompanion Companion = new AppReferralAssessmentCompanion();
   /**
    * Slot 5 matches the bullets field, the only field here that needs a nested list serializer;
    * the null slots are fields encoded directly.
    */
   public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

   /**
    * seenFields has one bit per field in declaration order: pageTitle 1, contentTitle 2, link 4,
    * button 8, enabled 16, bullets 32, backgroundColor 64, so a complete set is 127.
    */
   public AppReferralAssessment(int seenFields, String pageTitle, String contentTitle, String link, String button, boolean enabled, List bullets, String backgroundColor) {
      // every one of the seven fields is required
      if (127 != (seenFields & 127)) {
         // Example: seenFields 119 lacks 8 (button), so 119 & 127 is 119, not 127, and this call
         // throws with the seen and expected masks; the throw null below is never reached and only
         // tells Java the branch ends.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 127, AppReferralAssessmentSerializer.descriptor);
         throw null;
      }

      this.pageTitle = pageTitle;
      this.contentTitle = contentTitle;
      this.link = link;
      this.button = button;
      this.enabled = enabled;
      this.bullets = bullets;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppReferralAssessment)) {
         return false;
      } else {
         AppReferralAssessment that = (AppReferralAssessment)other;
         // Intrinsics.areEqual tolerates null on either side, so the chain also works for
         // backgroundColor; the first mismatch returns false.
         if (!Intrinsics.areEqual(this.pageTitle, that.pageTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentTitle, that.contentTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.button, that.button)) {
            return false;
         } else if (this.enabled != that.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.bullets, that.bullets)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.backgroundColor, that.backgroundColor);
         }
      }
   }

   @Override
   public int hashCode() {
      // Six fields are dereferenced directly, so they are taken as non-null; only backgroundColor
      // is mapped from null to 0 below.
      int pageTitleHash = this.pageTitle.hashCode();
      int contentTitleHash = this.contentTitle.hashCode();
      int linkHash = this.link.hashCode();
      int buttonHash = this.button.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int enabledHash = 1231;
      if (!this.enabled) {
         enabledHash = 1237;
      }

      // Folds the first six hashes with the usual multiplier of 31 in field order; int overflow
      // simply wraps.
      int result = ((((pageTitleHash * 31 + contentTitleHash) * 31 + linkHash) * 31 + buttonHash) * 31 + enabledHash) * 31 + this.bullets.hashCode();
      String backgroundColor = this.backgroundColor;
      int backgroundColorHash = backgroundColor == null ? 0 : backgroundColor.hashCode();
      return result * 31 + backgroundColorHash;
   }

   @Override
   public String toString() {
      return new StringBuilder("AppReferralAssessment(pageTitle=").append(this.pageTitle).append(", contentTitle=").append(this.contentTitle).append(", link=").append(this.link).append(", button=").append(this.button).append(", enabled=").append(this.enabled).append(", bullets=").append(this.bullets).append(", backgroundColor=").append(this.backgroundColor).append(")").toString();
   }
}
