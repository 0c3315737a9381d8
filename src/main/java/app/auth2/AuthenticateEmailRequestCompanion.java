/*
 * Hands out the single EmailLoginParams serializer, reached through EmailLoginParams.Companion.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class AuthenticateEmailRequestCompanion {
   public final KSerializer serializer() {
      return AuthenticateEmailRequestSerializer.INSTANCE;
   }
}
