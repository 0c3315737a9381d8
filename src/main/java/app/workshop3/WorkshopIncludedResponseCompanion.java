/*
 * Returns the shared WorkshopIncludedResponseSerializer instance from serializer() on each call.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;


public final class WorkshopIncludedResponseCompanion {
   public final KSerializer serializer() {
      return WorkshopIncludedResponseSerializer.INSTANCE;
   }
}
