/*
 * Holds an EmailLoginRequest under the serial element "auth", with value-based equals, hashCode
 * and toString; AuthenticateEmailRequestSerializer reads and writes it.
 */
package app.auth2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EmailLoginParams extends AuthenticateRequest {
   public static final AuthenticateEmailRequestCompanion Companion = new AuthenticateEmailRequestCompanion();
   public final EmailLoginRequest auth;

   public EmailLoginParams(EmailLoginRequest auth) {
      this.auth = auth;
   }

   // Deserialization constructor; seenMask has one bit per field that was present.
   public EmailLoginParams(int seenMask, EmailLoginRequest auth) {
      // Bit 0 is "auth"; when it is clear, the helper throws MissingFieldException listing what is
      // missing.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AuthenticateEmailRequestSerializer.descriptor);
         // Never reached at run time; the throw lets the compiler see that the final auth field is
         // not left unassigned on this path.
         throw null;
      } else {
         this.auth = auth;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailLoginParams)) {
         return false;
      } else {
         EmailLoginParams request = (EmailLoginParams)other;
         // areEqual treats two null auth values as equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.auth, request.auth)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.auth.hashCode();
   }

   @Override
   public String toString() {
      return "AuthenticateEmailRequest(auth=" + this.auth + ")";
   }
}
