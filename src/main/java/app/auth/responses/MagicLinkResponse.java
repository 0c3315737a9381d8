/*
 * Holds a response that adds a required sent flag to the fields inherited from NetworkError.
 * MagicLinkResponseSerializer builds it from a bitmask of decoded elements, and the constructor
 * rejects a mask without bit 4. equals, hashCode and toString use only sent.
 */
package app.auth.responses;

import app.error.dto.NetworkError;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MagicLinkResponse extends NetworkError {
   public static final MagicLinkResponseCompanion Companion = new MagicLinkResponseCompanion();
   public final boolean sent;

   public MagicLinkResponse(int seen, Integer statusCode, String responseMessage, boolean sent) {
      super(seen, statusCode, responseMessage);
      // "sent" is required, so its bit must be present
      if (4 == (seen & 4)) {
         this.sent = sent;
      } else {
         PluginExceptionsKt.throwMissingFieldException(seen, 4, MagicLinkResponseSerializer.descriptor);
         // Completes this branch abruptly, so the final field sent needs no assignment here.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MagicLinkResponse)) {
         return false;
      } else {
         MagicLinkResponse response = (MagicLinkResponse)other;
         return this.sent == response.sent;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.sent) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "MagicLinkResponse(sent=" + this.sent + ")";
   }
}
