/*
 * Holds an access token and an allowEmails flag that defaults to true;
 * FacebookAuthRequestSerializer reads and writes both. The one-argument constructor always sets
 * the flag to true. The mask constructor keeps a decoded flag only when its bit was set.
 */
package app.auth2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FacebookAuthRequest {
   public static final FacebookAuthRequestCompanion Companion = new FacebookAuthRequestCompanion();
   public final String accessToken;
   public final boolean allowEmails;

   public FacebookAuthRequest(String accessToken) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      this.accessToken = accessToken;
      this.allowEmails = true;
   }

   // Deserialization constructor; allowEmails defaults to true when absent.
   public FacebookAuthRequest(int seenMask, String accessToken, boolean allowEmails) {
      // Bit 0, the access token, is required; seenMask 2 on its own, for example, throws.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FacebookAuthRequestSerializer.descriptor);
         throw null;
      } else {
         this.accessToken = accessToken;
         // Bit 1 clear means the flag was absent, so the passed-in value is ignored and true is
         // kept.
         if ((seenMask & 2) == 0) {
            this.allowEmails = true;
         } else {
            this.allowEmails = allowEmails;
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FacebookAuthRequest)) {
         return false;
      } else {
         FacebookAuthRequest request = (FacebookAuthRequest)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, request.accessToken)) {
            return false;
         } else {
            return this.allowEmails == request.allowEmails;
         }
      }
   }

   @Override
   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for example, a
      // token hashing to 5 with the flag on gives 5 * 31 + 1231 = 1386.
      int allowEmailsHash;
      if (this.allowEmails) {
         allowEmailsHash = 1231;
      } else {
         allowEmailsHash = 1237;
      }

      return this.accessToken.hashCode() * 31 + allowEmailsHash;
   }

   @Override
   public String toString() {
      return "AuthRequest(accessToken=" + this.accessToken + ", allowEmails=" + this.allowEmails + ")";
   }
}
