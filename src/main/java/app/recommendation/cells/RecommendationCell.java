/*
 * Immutable value holder for one recommended series row: a listener, the series' id, image, title
 * and labels, and the user's and partner's completed-session counts against the total. Each field
 * is public and final and is set once in the constructor. equals, hashCode and toString all cover
 * the same fourteen fields in the same order, so two cells built from equal inputs compare equal,
 * hash alike and print alike.
 */
package app.recommendation.cells;

import app.recommendation.listener.RecommendationListener;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationCell {
  
  /**
   * Part of equality: two cells with different listeners are unequal even when every data field
   * matches, because equals compares listeners with their own equals.
   */
  public final RecommendationListener listener;

  public final long seriesId;

  public final String imageUrl;

  public final String title;

  public final String sessionCountLabel;

  /**
   * No constructor parameter feeds this field; the constructor sets it to false, so every instance
   * holds false.
   */
  public final boolean seriesCompleted;

  public final String userLabel;

  public final int userCompletedSessionCount;

  public final String partnerLabel;

  public final int partnerCompletedSessionCount;

  public final String completedLabel;

  public final int totalSessionCount;

  public final boolean isPaired;

  public final boolean hasPartner;

  /**
   * Takes thirteen arguments because seriesCompleted has no parameter, so the argument order goes
   * straight from sessionCountLabel to userLabel. References are stored as given, with no null
   * checks.
   */
  public RecommendationCell(
      RecommendationListener listener,
      long seriesId,
      String imageUrl,
      String title,
      String sessionCountLabel,
      String userLabel,
      int userCompletedSessionCount,
      String partnerLabel,
      int partnerCompletedSessionCount,
      String completedLabel,
      int totalSessionCount,
      boolean isPaired,
      boolean hasPartner) {

    this.listener = listener;
    this.seriesId = seriesId;
    this.imageUrl = imageUrl;
    this.title = title;
    this.sessionCountLabel = sessionCountLabel;
    this.seriesCompleted = false;
    this.userLabel = userLabel;
    this.userCompletedSessionCount = userCompletedSessionCount;
    this.partnerLabel = partnerLabel;
    this.partnerCompletedSessionCount = partnerCompletedSessionCount;
    this.completedLabel = completedLabel;
    this.totalSessionCount = totalSessionCount;
    this.isPaired = isPaired;
    this.hasPartner = hasPartner;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-cut; the instanceof test below also rejects null, since null is never an
    // instance.
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecommendationCell)) {
      return false;
    }
    RecommendationCell actRec = (RecommendationCell) other;

    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value,
    // so null strings and listeners compare without a NullPointerException.
    if (!(Intrinsics.areEqual(this.listener, actRec.listener))) {
      return false;
    }
    // Primitive fields are compared with ==, and the first differing field ends the check with
    // false.
    if (!(this.seriesId == actRec.seriesId)) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.imageUrl, actRec.imageUrl))) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.title, actRec.title))) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.sessionCountLabel, actRec.sessionCountLabel))) {
      return false;
    }
    if (!(this.seriesCompleted == actRec.seriesCompleted)) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.userLabel, actRec.userLabel))) {
      return false;
    }
    if (!(this.userCompletedSessionCount == actRec.userCompletedSessionCount)) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.partnerLabel, actRec.partnerLabel))) {
      return false;
    }
    if (!(this.partnerCompletedSessionCount == actRec.partnerCompletedSessionCount)) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.completedLabel, actRec.completedLabel))) {
      return false;
    }
    if (!(this.totalSessionCount == actRec.totalSessionCount)) {
      return false;
    }
    if (!(this.isPaired == actRec.isPaired)) {
      return false;
    }
    if (!(this.hasPartner == actRec.hasPartner)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // Folds each field in with the usual multiply-by-31 step over the same fields equals checks,
    // so equal cells give equal hashes; null references contribute 0.
    result = 31 * result + ((this.listener == null) ? 0 : listener.hashCode());
    // Mixes both halves of the long: for seriesId 4294967301 (high word 1, low word 5) the term is
    // 1 ^ 5 = 4.
    result = 31 * result + (((int) (this.seriesId ^ (this.seriesId >>> 32))));
    result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (sessionCountLabel == null ? 0 : sessionCountLabel.hashCode());
    // Booleans map to 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    result = 31 * result + ((this.seriesCompleted) ? 1231 : 1237);
    result = 31 * result + (userLabel == null ? 0 : userLabel.hashCode());
    result = 31 * result + (((int) this.userCompletedSessionCount));
    result = 31 * result + (partnerLabel == null ? 0 : partnerLabel.hashCode());
    result = 31 * result + (((int) this.partnerCompletedSessionCount));
    result = 31 * result + (completedLabel == null ? 0 : completedLabel.hashCode());
    result = 31 * result + (((int) this.totalSessionCount));
    result = 31 * result + ((this.isPaired) ? 1231 : 1237);
    result = 31 * result + ((this.hasPartner) ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Builds text such as RecommendationCell(listener=..., seriesId=7, ...) by concatenation; null
    // references print as null.
    String result = "RecommendationCell";
    result += "(listener=" + this.listener;
    result += ", seriesId=" + this.seriesId;
    result += ", imageUrl=" + this.imageUrl;
    result += ", title=" + this.title;
    result += ", sessionCountLabel=" + this.sessionCountLabel;
    result += ", seriesCompleted=" + this.seriesCompleted;
    result += ", userLabel=" + this.userLabel;
    result += ", userCompletedSessionCount=" + this.userCompletedSessionCount;
    result += ", partnerLabel=" + this.partnerLabel;
    result += ", partnerCompletedSessionCount=" + this.partnerCompletedSessionCount;
    result += ", completedLabel=" + this.completedLabel;
    result += ", totalSessionCount=" + this.totalSessionCount;
    result += ", isPaired=" + this.isPaired;
    result += ", hasPartner=" + this.hasPartner;
    result += ")";
    return result;
  }

  
}
