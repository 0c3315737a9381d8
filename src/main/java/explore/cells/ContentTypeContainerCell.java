/*
 * Wraps a list of content-type entries as a cell whose equals, hashCode and toString all derive
 * from that list.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ContentTypeContainerCell extends ExploreCell {
   public final List contentTypes;

   public ContentTypeContainerCell(ArrayList contentTypes) {
      this.contentTypes = contentTypes;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContentTypeContainerCell)) {
         return false;
      } else {
         ContentTypeContainerCell cell = (ContentTypeContainerCell)other;
         // Equal when both lists match element by element in order, or when both are null.
         return Intrinsics.areEqual(this.contentTypes, cell.contentTypes);
      }
   }

   public int hashCode() {
      // Consistent with equals: equal lists yield equal hashes.
      return this.contentTypes.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContentTypeContainerCell(contentTypes=");
      builder.append(this.contentTypes);
      builder.append(')');
      return builder.toString();
   }
}
