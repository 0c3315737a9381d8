/*
 * Returns the shared StatusEntrySerializer instance for StatusEntry.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;


public final class StatusEntryCompanion {
   public KSerializer serializer() {
      return StatusEntrySerializer.INSTANCE;
   }
}
