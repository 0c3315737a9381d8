/*
 * Holds an optional new password and an optional reset token, either of which may be null;
 * PasswordRequestSerializer2 reads and writes them as "password" and "reset_password_token". Its
 * mask constructor never throws: a missing element simply becomes null.
 */
package app.auth2;

import kotlinx.serialization.Serializable;

@Serializable
public final class PasswordRequest3 {
   public static final PasswordRequestCompanion2 Companion = new PasswordRequestCompanion2();
   public final String password;
   public final String resetPasswordToken;

   public PasswordRequest3(String password, String resetPasswordToken) {
      this.password = password;
      this.resetPasswordToken = resetPasswordToken;
   }

   // Deserialization constructor; absent fields default to null.
   public PasswordRequest3(int seenMask, String password, String resetPasswordToken) {
      // Bit 0 clear means "password" was absent, so null is stored whatever was passed in.
      if ((seenMask & 1) == 0) {
         this.password = null;
      } else {
         this.password = password;
      }

      // Bit 1 is the reset token, handled the same way.
      if ((seenMask & 2) == 0) {
         this.resetPasswordToken = null;
      } else {
         this.resetPasswordToken = resetPasswordToken;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasswordRequest3)) {
         return false;
      } else {
         PasswordRequest3 request = (PasswordRequest3)other;
         // areEqual treats two nulls as equal, matching the null-safe hashCode below.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, request.password)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resetPasswordToken, request.resetPasswordToken)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String field = this.password;
      // Null fields hash as 0; for example, a password hashing to 7 and no token give 7 * 31 + 0 =
      // 217.
      int tokenHash = 0;
      int passwordHash;
      if (field == null) {
         passwordHash = 0;
      } else {
         passwordHash = field.hashCode();
      }

      field = this.resetPasswordToken;
      if (field != null) {
         tokenHash = field.hashCode();
      }

      return passwordHash * 31 + tokenHash;
   }

   @Override
   public String toString() {
      return new StringBuilder("PasswordRequest(password=").append(this.password).append(", resetPasswordToken=").append(this.resetPasswordToken).append(")").toString();
   }
}
