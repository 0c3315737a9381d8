/*
 * Gives EmailLoginRequest.Companion access to the shared EmailAuthRequestSerializer instance.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class EmailAuthRequestCompanion {
   public final KSerializer serializer() {
      return EmailAuthRequestSerializer.INSTANCE;
   }
}
