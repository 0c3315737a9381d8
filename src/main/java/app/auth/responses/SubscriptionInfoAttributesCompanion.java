/*
 * Returns the shared SubscriptionInfoAttributesSerializer instance as this type's serializer.
 */
package app.auth.responses;

import kotlinx.serialization.KSerializer;

public final class SubscriptionInfoAttributesCompanion {
   public final KSerializer serializer() {
      return SubscriptionInfoAttributesSerializer.INSTANCE;
   }
}
