/*
 * Returns the shared CardContentSerializer instance for CardContent.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;


public final class CardContentCompanion {
   public KSerializer serializer() {
      return CardContentSerializer.INSTANCE;
   }
}
