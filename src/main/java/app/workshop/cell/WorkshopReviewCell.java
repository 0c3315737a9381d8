/*
 * Value cell for one review: its id, image URL, reviewer name, review text and an optional
 * location. Equality, hashing and the string form cover all five fields in that order.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class WorkshopReviewCell extends ActionViewModel {
    public final long reviewId;
    public final String reviewImageUrl;
    public final String reviewName;
    public final String reviewText;
    public final String reviewLocation;

    /**
     * Image URL, name and text are null-checked; reviewLocation is the only one allowed to be
     * null.
     */
    public WorkshopReviewCell(long reviewId, String reviewImageUrl, String reviewName, String reviewText, String reviewLocation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewImageUrl, "reviewImageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewName, "reviewName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewText, "reviewText");
        this.reviewId = reviewId;
        this.reviewImageUrl = reviewImageUrl;
        this.reviewName = reviewName;
        this.reviewText = reviewText;
        this.reviewLocation = reviewLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopReviewCell)) {
            return false;
        }
        WorkshopReviewCell workshopReviewCell = (WorkshopReviewCell) obj;
        if (this.reviewId != workshopReviewCell.reviewId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reviewImageUrl, workshopReviewCell.reviewImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reviewName, workshopReviewCell.reviewName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reviewText, workshopReviewCell.reviewText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reviewLocation, workshopReviewCell.reviewLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, image URL, name and text with multiplier 31; for example, with id 1 and field
        // hashes 2, 3 and 4: 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, 31810*31=986110.
        int hashStringScaled = ((this.reviewText).hashCode() + ((this.reviewName).hashCode() + ((this.reviewImageUrl).hashCode() + ((int) (this.reviewId ^ (this.reviewId >>> 32))) * 31) * 31) * 31) * 31;
        String location = this.reviewLocation;
        // A null location adds 0, so the example above hashes to 986110 when the location is null.
        return hashStringScaled + (location == null ? 0 : location.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkshopReviewCell(reviewId=");
        sb.append(this.reviewId);
        sb.append(", reviewImageUrl=");
        sb.append(this.reviewImageUrl);
        sb.append(", reviewName=");
        sb.append(this.reviewName);
        sb.append(", reviewText=");
        sb.append(this.reviewText);
        sb.append(", reviewLocation=");
        return sb.append(this.reviewLocation).append(")").toString();
    }
}
