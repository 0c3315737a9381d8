/*
 * Carries an email and a password, both serialized as strings named "email" and "password" by
 * EmailAuthRequestSerializer. The two-argument constructor rejects nulls, while the mask
 * constructor instead checks which elements were read.
 */
package app.auth2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EmailLoginRequest {
   public static final EmailAuthRequestCompanion Companion = new EmailAuthRequestCompanion();
   public final String email;
   public final String password;

   public EmailLoginRequest(String email, String password) {
      // checkNotNullParameter throws, naming the parameter, when either argument is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
      this.email = email;
      this.password = password;
   }

   // Deserialization constructor; both fields are required.
   public EmailLoginRequest(int seenMask, String email, String password) {
      // 3 covers bit 0 (email) and bit 1 (password); for example, seenMask 2 gives 2 & 3 = 2, so
      // the missing email is reported.
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, EmailAuthRequestSerializer.descriptor);
         throw null;
      } else {
         this.email = email;
         this.password = password;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailLoginRequest)) {
         return false;
      } else {
         EmailLoginRequest request = (EmailLoginRequest)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, request.email)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, request.password)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Same as 31 * email.hashCode() + password.hashCode(), consistent with equals over both
      // fields.
      return this.password.hashCode() + this.email.hashCode() * 31;
   }

   @Override
   public String toString() {
      return new StringBuilder("AuthRequest(email=").append(this.email).append(", password=").append(this.password).append(")").toString();
   }
}
