/*
 * Gives callers the shared CoachingAttributesSerializer instance for CoachingAttributes values.
 */
package norvabex;

import kotlinx.serialization.KSerializer;


public final class CoachingAttributesCompanion {
   public final KSerializer serializer() {
      return CoachingAttributesSerializer.INSTANCE;
   }
}
