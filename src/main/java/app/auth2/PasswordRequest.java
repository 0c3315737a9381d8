/*
 * Wraps a PasswordRequest3 as the required serial element "password", with value-based equals,
 * hashCode and toString. ResetPasswordRequestSerializer encodes it, and
 * ResetPasswordRequestCompanion exposes that serializer.
 */
package app.auth2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PasswordRequest {
   public static final ResetPasswordRequestCompanion Companion = new ResetPasswordRequestCompanion();
   public final PasswordRequest3 password;

   public PasswordRequest(PasswordRequest3 password) {
      this.password = password;
   }

   // Deserialization constructor; seenMask has one bit per field that was present.
   public PasswordRequest(int seenMask, PasswordRequest3 password) {
      // Bit 0 marks that "password" was read; if it is clear, the helper raises
      // MissingFieldException.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ResetPasswordRequestSerializer.descriptor);
         // Present only so the compiler treats this branch as ending without assigning the final
         // field.
         throw null;
      } else {
         this.password = password;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasswordRequest)) {
         return false;
      } else {
         PasswordRequest request = (PasswordRequest)other;
         // areEqual also accepts null on either side.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, request.password)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.password.hashCode();
   }

   @Override
   public String toString() {
      return "ResetPasswordRequest(password=" + this.password + ")";
   }
}
