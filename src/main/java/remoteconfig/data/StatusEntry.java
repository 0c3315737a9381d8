/*
 * Holds a settings cross-sell entry of label, link, CardStatus app and enabled flag as an
 * immutable value, built only when the field bitmask shows all four were decoded.
 * $childSerializers holds the CardStatus serializer at index 2, and StatusEntrySerializer reads it
 * when encoding and decoding. getUrl returns the same link value.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StatusEntry {
   public final String label;
   public final String link;
   public final CardStatus app;
   public final boolean enabled;
   public static final StatusEntryCompanion Companion = new StatusEntryCompanion();
   public static final KSerializer[] $childSerializers;

   static {
      // Running during static setup, this creates the lazy CardStatus serializer if it does not
      // exist yet.
      KSerializer[] serializers = new KSerializer[]{null, null, CardStatus.Companion.serializer(), null};
      $childSerializers = serializers;
   }

   /**
    * Bits: label 1, link 2, app 4, enabled 8; for example 11 lacks app, 11 & 15 is 11, and the
    * constructor throws.
    */
   public StatusEntry(int seenFields, String label, String link, CardStatus app, boolean enabled) {
      // every one of the four fields is required
      if (15 != (seenFields & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 15, StatusEntrySerializer.descriptor);
         throw null;
      }

      this.label = label;
      this.link = link;
      this.app = app;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatusEntry)) {
         return false;
      } else {
         StatusEntry that = (StatusEntry)other;
         if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (this.app != that.app) {
            return false;
         } else {
            return this.enabled == that.enabled;
         }
      }
   }

   @Override
   public int hashCode() {
      int labelHash = this.label.hashCode();
      int linkHash = this.link.hashCode();
      int appHash = this.app.hashCode();
      int enabledHash = 1231;
      if (!this.enabled) {
         enabledHash = 1237;
      }

      return ((labelHash * 31 + linkHash) * 31 + appHash) * 31 + enabledHash;
   }

   @Override
   public String toString() {
      // The prefix CrossSellSettingsBanner matches the descriptor's serial name rather than the
      // class name.
      return "CrossSellSettingsBanner(label=" + this.label + ", link=" + this.link + ", app=" + this.app + ", enabled=" + this.enabled + ")";
   }

   /** The link under the name the settings' cross-sell row opens it by. */
   public final String getUrl() {
      return link;
   }
}
