/*
 * Holds one list of WorkshopReviewInfo under the data element, which falls back to an empty list
 * when it was not decoded. Equality, hashing and text form depend on that list alone.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


@Serializable
public final class WorkshopReviewsData {
    public final List<WorkshopReviewInfo> data;
    public static final WorkshopReviewsDataCompanion Companion = new WorkshopReviewsDataCompanion();
    /**
     * Index 0 matches element 0, data, and WorkshopReviewsDataSerializer reuses this same list
     * serializer for both directions.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(WorkshopReviewInfoSerializer.instance)};

    /**
     * Bit 1 of $seen marks data as present. With $seen = 0 the argument is ignored and data
     * becomes an empty list.
     */
    public WorkshopReviewsData(int $seen, List data) {
        if ((1 & $seen) == 0) {
            data = CollectionsKt.emptyList();
        }

        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopReviewsData)) {
            return false;
        } else {
            WorkshopReviewsData reviewsData = (WorkshopReviewsData) other;
            return Intrinsics.areEqual(this.data, reviewsData.data);
        }
    }

    @Override
    public final int hashCode() {
        // Follows the List hash contract, so a holder of an empty list hashes to 1.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("WorkshopReviewsData(data=").append(data).append(")").toString();
    }
}
