/*
 * Supplies the MagicLinkAuthRequestSerializer singleton through a companion accessor.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class MagicLinkAuthRequestCompanion {
   public final KSerializer serializer() {
      return MagicLinkAuthRequestSerializer.INSTANCE;
   }
}
