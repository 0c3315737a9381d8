/*
 * Titled container of child cells with two display flags, showBackground and showViewAll; all four
 * fields take part in equality, hashing and the text form.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SeriesContainerCell extends ExploreCell {
   public final List cells;
   public final boolean showBackground;
   public final boolean showViewAll;
   public final String title;

   /**
    * The list reference is kept as passed, without copying.
    */
   public SeriesContainerCell(String title, boolean showBackground, boolean showViewAll, ArrayList cells) {
      this.title = title;
      this.showBackground = showBackground;
      this.showViewAll = showViewAll;
      this.cells = cells;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SeriesContainerCell)) {
         return false;
      } else {
         SeriesContainerCell cell = (SeriesContainerCell)other;
         // Fields are checked in declaration order and the first mismatch returns false, leaving
         // the list comparison for last.
         if(!Intrinsics.areEqual(this.title, cell.title)) {
            return false;
         } else if(this.showBackground != cell.showBackground) {
            return false;
         } else if(this.showViewAll != cell.showViewAll) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cells, cell.cells);
         }
      }
   }

   public int hashCode() {
      // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; a title hash
      // of 0, both flags true and an empty list give ((0 * 31 + 1231) * 31 + 1231) * 31 + 1 =
      // 1221153.
      int hash = ((this.title.hashCode() * 31 + (this.showBackground ? 1231 : 1237)) * 31 + (this.showViewAll ? 1231 : 1237)) * 31;
      return this.cells.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SeriesContainerCell(title=");
      builder.append(this.title);
      builder.append(", showBackground=");
      builder.append(this.showBackground);
      builder.append(", showViewAll=");
      builder.append(this.showViewAll);
      builder.append(", cells=");
      builder.append(this.cells);
      builder.append(')');
      return builder.toString();
   }
}
