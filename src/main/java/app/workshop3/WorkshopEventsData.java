/*
 * Holds one list under the data element, which falls back to an empty list when it was not
 * decoded. Equality, hashing and text form depend on that list alone.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


@Serializable
public final class WorkshopEventsData {
    public final List data;
    public static final WorkshopEventsDataCompanion2 Companion = new WorkshopEventsDataCompanion2();
    /**
     * Index 0 matches element 0, data, and each list item goes through
     * WorkshopEventInfoSerializer.INSTANCE.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(WorkshopEventInfoSerializer.INSTANCE)};

    /**
     * Bit 1 of $seen marks data as present. With $seen = 0 the argument is ignored and data
     * becomes an empty list.
     */
    public WorkshopEventsData(int $seen, List data) {
        if ((1 & $seen) == 0) {
            data = CollectionsKt.emptyList();
        }

        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopEventsData)) {
            return false;
        } else {
            WorkshopEventsData eventsData = (WorkshopEventsData) other;
            // Intrinsics.areEqual is null-safe, so two instances holding equal lists compare
            // equal.
            return Intrinsics.areEqual(this.data, eventsData.data);
        }
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("WorkshopEventsData(data=").append(data).append(")").toString();
    }
}
