/*
 * Returns the CardStatus serializer, creating it on the first call through the lazy delegate.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;


public final class CardStatusCompanion {
   public KSerializer serializer() {
      return (KSerializer)CardStatus.$cachedSerializer$delegate.getValue();
   }
}
