/*
 * Wraps a FacebookAuthRequest as the serial element "auth", compared and hashed by that value;
 * AuthenticateFacebookRequestSerializer handles its encoding.
 */
package app.auth2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FacebookTokenRequest extends AuthenticateRequest {
   public static final AuthenticateFacebookRequestCompanion Companion = new AuthenticateFacebookRequestCompanion();
   public final FacebookAuthRequest auth;

   /**
    * No null check: this constructor stores whatever it is given.
    */
   public FacebookTokenRequest(FacebookAuthRequest auth) {
      this.auth = auth;
   }

   // Deserialization constructor; seenMask has one bit per field that was present.
   public FacebookTokenRequest(int seenMask, FacebookAuthRequest auth) {
      // Only bit 0 exists; an empty mask makes the helper throw MissingFieldException with
      // AuthenticateFacebookRequestSerializer's descriptor.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AuthenticateFacebookRequestSerializer.descriptor);
         // The helper does not return; this throw only satisfies the definite-assignment rule for
         // the final field.
         throw null;
      } else {
         this.auth = auth;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FacebookTokenRequest)) {
         return false;
      } else {
         FacebookTokenRequest request = (FacebookTokenRequest)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.auth, request.auth)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals, which compares only auth.
      return this.auth.hashCode();
   }

   @Override
   public String toString() {
      return "AuthenticateFacebookRequest(auth=" + this.auth + ")";
   }
}
