/*
 * Returns the shared MagicLinkResponseSerializer instance as this type's serializer.
 */
package app.auth.responses;

import kotlinx.serialization.KSerializer;

public final class MagicLinkResponseCompanion {
   public final KSerializer serializer() {
      return MagicLinkResponseSerializer.INSTANCE;
   }
}
