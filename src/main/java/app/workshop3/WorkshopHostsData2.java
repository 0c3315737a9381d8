/*
 * Wraps the list of host entries in a single optional data element. When bit 0 of the mask is
 * clear, the list defaults to an empty list. The static serializers array holds the list
 * serializer so that WorkshopHostsDataSerializer2 reuses the same instance in both directions.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WorkshopHostsData2 {
    public static final WorkshopHostsDataCompanion2 Companion;
    public static final KSerializer[] serializers;
    public final List<WorkshopHostData> data;

    static {
        Companion = new WorkshopHostsDataCompanion2();
        // Slot 0 is the list serializer for element 0, with each item handled by
        // WorkshopHostDataSerializer.
        serializers = new KSerializer[]{new ArrayListSerializer(WorkshopHostDataSerializer.INSTANCE)};
    }

    public WorkshopHostsData2(int seenMask, List data) {
        // A clear bit 0 means data never appeared, so the passed value is replaced by Kotlin's
        // empty list.
        if((seenMask & 1) == 0) {
            data = CollectionsKt.emptyList();
        }
        this.data = data;
    }
}
