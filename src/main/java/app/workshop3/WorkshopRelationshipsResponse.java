/*
 * Groups five optional relationship blocks: reviews, hosts, events, categories and topic records,
 * each a holder wrapping a single list. The constructor takes a presence mask with one bit per
 * block and stores null for any block whose bit is clear, so readers must null-check every field.
 * equals compares all five with null-safe equality. hashCode combines the wrapped lists' hashes in
 * field order.
 */
package app.workshop3;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class WorkshopRelationshipsResponse {
    public final WorkshopReviewsData workshopReviews;
    public final WorkshopHostsData workshopHosts;
    public final WorkshopEventsData workshopEvents;
    public final WorkshopCategoriesData workshopCategories;
    public final WorkshopTopicData topicRecords;
    public static final WorkshopRelationshipsResponseCompanion2 Companion = new WorkshopRelationshipsResponseCompanion2();

    /**
     * Bits 1, 2, 4, 8 and 16 map to reviews, hosts, events, categories and topic records in that
     * order. For example, $seen = 3 keeps only reviews and hosts and sets the other three fields
     * to null, whatever was passed for them.
     */
    public WorkshopRelationshipsResponse(
            int $seen,
            WorkshopReviewsData workshopReviews,
            WorkshopHostsData workshopHosts,
            WorkshopEventsData workshopEvents,
            WorkshopCategoriesData workshopCategories,
            WorkshopTopicData topicRecords
    ) {
        // A clear bit yields null, not an empty holder, unlike the holders' own constructors,
        // which default their list to empty.
        if ((1 & $seen) == 0) {
            this.workshopReviews = null;
        } else {
            this.workshopReviews = workshopReviews;
        }

        if ((2 & $seen) == 0) {
            this.workshopHosts = null;
        } else {
            this.workshopHosts = workshopHosts;
        }

        if ((4 & $seen) == 0) {
            this.workshopEvents = null;
        } else {
            this.workshopEvents = workshopEvents;
        }

        if ((8 & $seen) == 0) {
            this.workshopCategories = null;
        } else {
            this.workshopCategories = workshopCategories;
        }

        if ((16 & $seen) == 0) {
            this.topicRecords = null;
        } else {
            this.topicRecords = topicRecords;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopRelationshipsResponse)) {
            return false;
        } else {
            WorkshopRelationshipsResponse response = (WorkshopRelationshipsResponse) other;
            // Fields are compared in declaration order and the first mismatch returns false. Two
            // null fields count as equal.
            if (!Intrinsics.areEqual(this.workshopReviews, response.workshopReviews)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workshopHosts, response.workshopHosts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workshopEvents, response.workshopEvents)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workshopCategories, response.workshopCategories)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.topicRecords, response.topicRecords);
            }
        }
    }

    @Override
    public final int hashCode() {
        WorkshopReviewsData workshopReviews = this.workshopReviews;
        // Each block adds its data list's hash, or 0 when null, and the running result is
        // multiplied by 31 before the next field is added. Equal fields therefore give equal
        // hashes whenever each holder's equality follows its list.
        int result = (workshopReviews == null ? 0 : workshopReviews.data.hashCode()) * 31;
        WorkshopHostsData workshopHosts = this.workshopHosts;
        result = (result + (workshopHosts == null ? 0 : workshopHosts.data.hashCode())) * 31;
        WorkshopEventsData workshopEvents = this.workshopEvents;
        result = (result + (workshopEvents == null ? 0 : workshopEvents.data.hashCode())) * 31;
        WorkshopCategoriesData workshopCategories = this.workshopCategories;
        result = (result + (workshopCategories == null ? 0 : workshopCategories.data.hashCode())) * 31;
        WorkshopTopicData topicRecords = this.topicRecords;
        // With every block null the result is 0. With only topicRecords present and holding an
        // empty list, the result is 1, the hash of an empty List.
        return result + (topicRecords != null ? topicRecords.data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WorkshopRelationshipsResponse(workshopReviews=" + this.workshopReviews + ", workshopHosts=" + this.workshopHosts + ", workshopEvents=" + this.workshopEvents + ", workshopCategories=" + this.workshopCategories + ", topicRecords=" + this.topicRecords + ")";
    }
}
