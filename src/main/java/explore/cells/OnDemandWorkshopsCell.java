/*
 * Section cell pairing a required title with a list of child cells; equality needs both to match,
 * and the hash combines them.
 */
package explore.cells;

import viewmodel.ActionViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OnDemandWorkshopsCell extends ActionViewModel {
   public final List cells;
   public final String sectionTitle;

   public OnDemandWorkshopsCell(String sectionTitle, List cells) {
      super();
      // Only sectionTitle is null-checked; cells is stored as given.
      Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
      this.sectionTitle = sectionTitle;
      this.cells = cells;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OnDemandWorkshopsCell)) {
         return false;
      } else {
         OnDemandWorkshopsCell cell = (OnDemandWorkshopsCell)other;
         // The title is compared first, so a differing title skips the list comparison.
         if(!Intrinsics.areEqual(this.sectionTitle, cell.sectionTitle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cells, cell.cells);
         }
      }
   }

   public int hashCode() {
      // Hash is 31 times the title hash plus the list hash; a title hashing to 2 with an empty
      // list (hash 1) gives 63.
      return this.cells.hashCode() + this.sectionTitle.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OnDemandWorkshopsCell(sectionTitle=");
      builder.append(this.sectionTitle);
      builder.append(", cells=");
      builder.append(this.cells);
      builder.append(')');
      return builder.toString();
   }
}
