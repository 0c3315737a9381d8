/*
 * Groups child cells in a list and treats two groups as equal when their lists are equal; the hash
 * and text form come from the list too.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MeditationsContainerCell extends ExploreCell {
   public final List cells;

   public MeditationsContainerCell(ArrayList cells) {
      this.cells = cells;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MeditationsContainerCell)) {
         return false;
      } else {
         MeditationsContainerCell cell = (MeditationsContainerCell)other;
         // Null-safe list comparison: same size and pairwise-equal elements in order.
         return Intrinsics.areEqual(this.cells, cell.cells);
      }
   }

   public int hashCode() {
      // Follows List.hashCode, keeping it consistent with equals.
      return this.cells.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeditationsContainerCell(cells=");
      builder.append(this.cells);
      builder.append(')');
      return builder.toString();
   }
}
