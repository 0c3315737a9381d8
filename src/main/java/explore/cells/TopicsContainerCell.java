/*
 * List-backed container cell extending ActionViewModel directly; equals, hashCode and toString all
 * follow the wrapped list.
 */
package explore.cells;

import viewmodel.ActionViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TopicsContainerCell extends ActionViewModel {
   public final List cells;

   public TopicsContainerCell(ArrayList cells) {
      this.cells = cells;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TopicsContainerCell)) {
         return false;
      } else {
         TopicsContainerCell cell = (TopicsContainerCell)other;
         // areEqual treats two null lists as equal and otherwise defers to List.equals.
         return Intrinsics.areEqual(this.cells, cell.cells);
      }
   }

   public int hashCode() {
      // Equal lists give equal hashes, as List.hashCode uses each element's hash in order.
      return this.cells.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TopicsContainerCell(cells=");
      builder.append(this.cells);
      builder.append(')');
      return builder.toString();
   }
}
