/*
 * Holds a cross-sell card's title, label, link, enabled flag and CardStatus value as an immutable
 * object, built by a constructor that requires all five bits of the field mask. The static
 * $childSerializers array supplies the CardStatus serializer at index 4. CardContentSerializer
 * reads the same slot, so both classes use one serializer. equals compares the enum by identity,
 * and hashCode folds all five fields with a multiplier of 31.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CardContent {
   public final String title;
   public final String label;
   public final String link;
   public final boolean enabled;
   public final CardStatus app;
   public static final CardContentCompanion Companion = new CardContentCompanion();
   public static final KSerializer[] $childSerializers;

   static {
      // CardStatus.Companion.serializer() runs during this class's static setup and creates the
      // lazily cached enum serializer if it does not exist yet.
      KSerializer[] serializers = new KSerializer[]{null, null, null, null, CardStatus.Companion.serializer()};
      $childSerializers = serializers;
   }

   /**
    * Bits: title 1, label 2, link 4, enabled 8, app 16, so 31 means all are present; for example
    * 15 lacks app and makes the constructor throw.
    */
   public CardContent(int seenFields, String title, String label, String link, boolean enabled, CardStatus app) {
      // every one of the five fields is required
      if (31 != (seenFields & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 31, CardContentSerializer.descriptor);
         throw null;
      }

      this.title = title;
      this.label = label;
      this.link = link;
      this.enabled = enabled;
      this.app = app;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardContent)) {
         return false;
      } else {
         CardContent that = (CardContent)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (this.enabled != that.enabled) {
            return false;
         } else {
            return this.app == that.app;
         }
      }
   }

   @Override
   public int hashCode() {
      int titleHash = this.title.hashCode();
      int labelHash = this.label.hashCode();
      int result = (titleHash * 31 + labelHash) * 31 + this.link.hashCode();
      int enabledHash = 1231;
      if (!this.enabled) {
         enabledHash = 1237;
      }

      // All five fields, app included, are dereferenced, so none of them may be null when hashing.
      return (result * 31 + enabledHash) * 31 + this.app.hashCode();
   }

   @Override
   public String toString() {
      // The printed prefix is CrossSellBanner, the same serial name the serializer's descriptor
      // uses, rather than the class name.
      StringBuilder builder = new StringBuilder("CrossSellBanner(title=");
      builder.append(this.title);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", link=");
      builder.append(this.link);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", app=");
      builder.append(this.app);
      builder.append(")");
      return builder.toString();
   }
}
