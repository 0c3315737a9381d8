/*
 * Heading cell carrying one non-null title, which alone drives equality, hashing and the text
 * form; it extends ActionViewModel directly rather than ExploreCell.
 */
package explore.cells;

import viewmodel.ActionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreHeadingCell extends ActionViewModel {
   public final String title;

   public ExploreHeadingCell(String title) {
      super();
      // Rejects a null title up front, so hashCode can call title.hashCode without a null check.
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ExploreHeadingCell)) {
         return false;
      } else {
         ExploreHeadingCell cell = (ExploreHeadingCell)other;
         return Intrinsics.areEqual(this.title, cell.title);
      }
   }

   public int hashCode() {
      return this.title.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExploreHeadingCell(title=");
      builder.append(this.title);
      builder.append(')');
      return builder.toString();
   }
}
