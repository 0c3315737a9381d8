/*
 * Holds a list of workshop events read from the data key, on top of the status code and message
 * passed to NetworkError. WorkshopEventsListResponseSerializer builds it through the mask
 * constructor, where bit 4 marks data as present and the whole mask is also handed to the parent
 * constructor.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.error.dto.NetworkError;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class WorkshopEventsListResponse extends NetworkError {

    public final List<WorkshopEventDataResponse> data;

    /**
     * Indexed like the descriptor; slots 0 and 1 are null, and slot 2 serializes the list of event
     * items.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, new ArrayListSerializer(WorkshopEventDataResponseSerializer.INSTANCE)};

    public static final WorkshopEventsListResponseCompanion Companion = new WorkshopEventsListResponseCompanion();

    public WorkshopEventsListResponse(int seen, Integer statusCode, String responseMessage, List data) {
        super(seen, statusCode, responseMessage);
        // data defaults to an empty list when it was not present
        if ((seen & 4) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }

    /**
     * Only data is compared, so two responses holding the same list but a different status code or
     * message count as equal. hashCode follows the same rule.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WorkshopEventsListResponse) && Intrinsics.areEqual(this.data, ((WorkshopEventsListResponse) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return new StringBuilder("WorkshopEventsListResponse(data=").append(this.data).append(")").toString();
    }
}
