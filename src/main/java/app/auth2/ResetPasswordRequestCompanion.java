/*
 * Returns the shared ResetPasswordRequestSerializer instance used by PasswordRequest.Companion.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class ResetPasswordRequestCompanion {
   public final KSerializer serializer() {
      return ResetPasswordRequestSerializer.INSTANCE;
   }
}
