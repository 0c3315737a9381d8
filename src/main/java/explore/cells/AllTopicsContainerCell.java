/*
 * Wraps a list of child cells in a final field with value semantics: two instances are equal when
 * their lists are equal, and hashCode and toString delegate to the list.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllTopicsContainerCell extends ExploreCell {
   public final List cells;

   public AllTopicsContainerCell(ArrayList cells) {
      this.cells = cells;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AllTopicsContainerCell)) {
         return false;
      } else {
         AllTopicsContainerCell cell = (AllTopicsContainerCell)other;
         return Intrinsics.areEqual(this.cells, cell.cells);
      }
   }

   public int hashCode() {
      // List.hashCode depends on element order and each element's hash, so equal lists give equal
      // hashes.
      return this.cells.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AllTopicsContainerCell(cells=");
      builder.append(this.cells);
      builder.append(')');
      return builder.toString();
   }
}
