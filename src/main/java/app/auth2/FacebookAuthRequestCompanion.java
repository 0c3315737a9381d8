/*
 * Returns the FacebookAuthRequestSerializer singleton for FacebookAuthRequest.Companion.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class FacebookAuthRequestCompanion {
   public final KSerializer serializer() {
      return FacebookAuthRequestSerializer.INSTANCE;
   }
}
