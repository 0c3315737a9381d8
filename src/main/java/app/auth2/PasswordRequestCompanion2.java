/*
 * Hands out PasswordRequestSerializer2's shared instance for PasswordRequest3.Companion.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class PasswordRequestCompanion2 {
   public final KSerializer serializer() {
      return PasswordRequestSerializer2.INSTANCE;
   }
}
