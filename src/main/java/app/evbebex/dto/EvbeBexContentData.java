/*
 * Serializable resource entry that adds one optional EvbeBexAttributes to what ResourceBase keeps,
 * built from the same presence mask its serializer computes. equals, hashCode and toString use
 * only attributes, so two entries with equal attributes but different base values compare equal
 * and hash alike.
 */
package app.evbebex.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBexContentData extends ResourceBase {
   public static final EvbeBexContentDataCompanion Companion = new EvbeBexContentDataCompanion();
   public final EvbeBexAttributes attributes;

   public EvbeBexContentData(int mask, Integer statusCode, String responseMessage, Long id, String type, EvbeBexAttributes attributes) {
      // The whole mask goes on to ResourceBase, and only bit 0x10 (element 4) is read here. For
      // example, mask 15 leaves attributes null.
      super(mask, statusCode, responseMessage, id, type);
      if ((mask & 0x10) == 0) {
         this.attributes = null;
      } else {
         this.attributes = attributes;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EvbeBexContentData)) {
         return false;
      }
      EvbeBexContentData contentData = (EvbeBexContentData) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(attributes, contentData.attributes)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      EvbeBexAttributes attributes = this.attributes;
      return attributes == null ? 0 : attributes.hashCode();
   }

   @Override
   public final String toString() {
      return "EvbeBexContentData(attributes=" + attributes + ")";
   }
}
