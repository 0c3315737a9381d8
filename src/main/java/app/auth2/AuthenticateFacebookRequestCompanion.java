/*
 * Returns the shared AuthenticateFacebookRequestSerializer instance for
 * FacebookTokenRequest.Companion.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class AuthenticateFacebookRequestCompanion {
   public final KSerializer serializer() {
      return AuthenticateFacebookRequestSerializer.INSTANCE;
   }
}
