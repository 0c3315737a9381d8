package app.auth2;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmailLoginRequest {
   public static final EmailAuthRequestCompanion Companion = new EmailAuthRequestCompanion();
   public final String email;
   public final String password;

   public EmailLoginRequest(String email, String password) {
      Y7.f_2.D("email", email);
      Y7.f_2.D("password", password);
      this.email = email;
      this.password = password;
   }

   // Deserialization constructor; both fields are required.
   public EmailLoginRequest(int seenMask, String email, String password) {
      // Masking with 3 ignores higher bits. Bits 0 and 1 must both be set; otherwise construction
      // ends at throw null.
      if (3 != (seenMask & 3)) {
         u6.c_2.I(seenMask, 3, EmailAuthRequestSerializer.descriptor);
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
         if (!Y7.f_2.g(this.email, request.email)) {
            return false;
         } else if (!Y7.f_2.g(this.password, request.password)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Equal to email.hashCode() * 31 + password.hashCode(), with email as the leading field.
      return this.password.hashCode() + this.email.hashCode() * 31;
   }

   @Override
   public String toString() {
      return text.StringBuilderUtils.appendAndBuild(new StringBuilder("AuthRequest(email=").append(this.email).append(", password="), this.password, ")");
   }
}
