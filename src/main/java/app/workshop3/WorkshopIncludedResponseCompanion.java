package app.workshop3;

import serialization.NullableSerializer;

public final class WorkshopIncludedResponseCompanion {
   /**
    * Returns the shared WorkshopIncludedResponseSerializer instance; no new serializer is created
    * here.
    */
   public final NullableSerializer serializer() {
      return WorkshopIncludedResponseSerializer.instance;
   }
}
