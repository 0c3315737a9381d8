/*
 * Cell for a single ContentType, hashed and printed through it; the constructor rejects null.
 */
package explore.cells;

import content.ContentType;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeCell extends ExploreCell {
   public final ContentType contentType;

   public ContentTypeCell(ContentType contentType) {
      super();
      // Throws before assignment if contentType is null, naming the parameter type in the message.
      Intrinsics.checkNotNullParameter(contentType, "type");
      this.contentType = contentType;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContentTypeCell)) {
         return false;
      } else {
         ContentTypeCell cell = (ContentTypeCell)other;
         // Compared with ==, so two cells are equal only when they hold the same ContentType
         // instance.
         return this.contentType == cell.contentType;
      }
   }

   public int hashCode() {
      return this.contentType.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContentTypeCell(type=");
      builder.append(this.contentType);
      builder.append(')');
      return builder.toString();
   }
}
