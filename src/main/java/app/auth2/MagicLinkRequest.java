/*
 * Wraps a MagicLinkRequestParams value as its single serial element. equals compares the whole
 * value, toString is built from it, and the mask constructor requires that the element was
 * present.
 */
package app.auth2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MagicLinkRequest {
   public static final MagicLinkRequestCompanion Companion = new MagicLinkRequestCompanion();
   public final MagicLinkRequestParams magicLink;

   public MagicLinkRequest(MagicLinkRequestParams magicLink) {
      this.magicLink = magicLink;
   }

   // Deserialization constructor; seenMask has one bit per field that was present.
   public MagicLinkRequest(int seenMask, MagicLinkRequestParams magicLink) {
      // Bit 0 stands for magicLink; without it, the helper throws MissingFieldException carrying
      // MagicLinkRequestSerializer's descriptor.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MagicLinkRequestSerializer.descriptor);
         // Unreachable after the helper throws; it makes the else branch the only path on which
         // the final field is assigned.
         throw null;
      } else {
         this.magicLink = magicLink;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MagicLinkRequest)) {
         return false;
      } else {
         MagicLinkRequest request = (MagicLinkRequest)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.magicLink, request.magicLink)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the email field of magicLink, read directly from it.
      return this.magicLink.email.hashCode();
   }

   @Override
   public String toString() {
      return "MagicLinkRequest(magicLink=" + this.magicLink + ")";
   }
}
