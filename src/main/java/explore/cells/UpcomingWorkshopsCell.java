/*
 * Section cell pairing a title with a list of child cells, equal only when both match, hashed as
 * 31 times the title hash plus the list hash.
 */
package explore.cells;

import viewmodel.ActionViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpcomingWorkshopsCell extends ActionViewModel {
   public final List cells;
   public final String sectionTitle;

   public UpcomingWorkshopsCell(String sectionTitle, List cells) {
      this.sectionTitle = sectionTitle;
      // Both values are stored as given, with no copy of the list.
      this.cells = cells;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UpcomingWorkshopsCell)) {
         return false;
      } else {
         UpcomingWorkshopsCell cell = (UpcomingWorkshopsCell)other;
         // A mismatched title returns false before the lists are compared.
         if(!Intrinsics.areEqual(this.sectionTitle, cell.sectionTitle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cells, cell.cells);
         }
      }
   }

   public int hashCode() {
      // For a title hashing to 3 and a list hashing to 5: 3 * 31 + 5 = 98.
      return this.cells.hashCode() + this.sectionTitle.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UpcomingWorkshopsCell(sectionTitle=");
      builder.append(this.sectionTitle);
      builder.append(", cells=");
      builder.append(this.cells);
      builder.append(')');
      return builder.toString();
   }
}
