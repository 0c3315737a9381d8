/*
 * Holds one list of WorkshopTopicRecordInfo under the data element, which falls back to an empty
 * list when it was not decoded. Equality, hashing and text form depend on that list alone.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


@Serializable
public final class WorkshopTopicData {
    public final List<WorkshopTopicRecordInfo> data;
    public static final WorkshopTopicDataCompanion Companion = new WorkshopTopicDataCompanion();
    /**
     * Index 0 matches element 0, data, and WorkshopTopicDataSerializer reuses this same list
     * serializer for both directions.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(WorkshopTopicRecordInfoSerializer.instance)};

    /**
     * Bit 1 of $seen marks data as present. With $seen = 0 the argument is ignored and data
     * becomes an empty list.
     */
    public WorkshopTopicData(int $seen, List data) {
        if ((1 & $seen) == 0) {
            data = CollectionsKt.emptyList();
        }

        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopTopicData)) {
            return false;
        } else {
            WorkshopTopicData topicData = (WorkshopTopicData) other;
            return Intrinsics.areEqual(this.data, topicData.data);
        }
    }

    @Override
    public final int hashCode() {
        // Follows the List hash contract, so a holder of an empty list hashes to 1.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("WorkshopTopicData(data=").append(data).append(")").toString();
    }
}
