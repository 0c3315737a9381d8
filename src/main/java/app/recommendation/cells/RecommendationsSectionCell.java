/*
 * Immutable value holder for a titled section of recommendations with a description. equals,
 * hashCode and toString each cover title, description and the list, in that order.
 */
package app.recommendation.cells;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationsSectionCell {
  
  public final String title;

  public final String description;

  /**
   * Raw List holding the constructor's ArrayList reference as given, with no copy, so later
   * changes to that list change this cell's equals and hashCode results.
   */
  public final List recommendations;

  public RecommendationsSectionCell(
      String title,
      String description,
      ArrayList recommendations) {

    this.title = title;
    this.description = description;
    this.recommendations = recommendations;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecommendationsSectionCell)) {
      return false;
    }
    RecommendationsSectionCell actRec = (RecommendationsSectionCell) other;

    if (!(Intrinsics.areEqual(this.title, actRec.title))) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.description, actRec.description))) {
      return false;
    }
    // List equality goes element by element in order, so the same recommendations in a different
    // order make the cells unequal.
    if (!(Intrinsics.areEqual(this.recommendations, actRec.recommendations))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + ((this.title == null) ? 0 : title.hashCode());
    result = 31 * result + ((this.description == null) ? 0 : description.hashCode());
    result = 31 * result + ((this.recommendations == null) ? 0 : recommendations.hashCode());

    return result;
  }

  @Override
  public String toString() {
    String result = "RecommendationsSectionCell";
    result += "(title=" + this.title;
    result += ", description=" + this.description;
    result += ", recommendations=" + this.recommendations;
    result += ")";
    return result;
  }

  
}
