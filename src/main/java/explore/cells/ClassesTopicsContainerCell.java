/*
 * Container cell holding a list of child cells; equality, hash and string form all come from that
 * list alone, so two containers with equal lists behave as the same value.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ClassesTopicsContainerCell extends ExploreCell {
   public final List cells;

   public ClassesTopicsContainerCell(ArrayList cells) {
      this.cells = cells;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ClassesTopicsContainerCell)) {
         return false;
      } else {
         ClassesTopicsContainerCell cell = (ClassesTopicsContainerCell)other;
         return Intrinsics.areEqual(this.cells, cell.cells);
      }
   }

   public int hashCode() {
      // Mutating the passed list after construction changes this hash, since the reference is
      // stored without a copy.
      return this.cells.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ClassesTopicsContainerCell(cells=");
      builder.append(this.cells);
      builder.append(')');
      return builder.toString();
   }
}
