package app.workshop3;

import app.error.dto.NetworkError;
import app.util.Asset;
import collections.EmptyListHolder;
import java.util.List;
import runtime.Checks;
import serial.KSerializer;
import serial.Serializable;
import serialization.ListElementSerializer;

@Serializable
public final class WorkshopEventsListResponse extends NetworkError {

    /**
     * If the key was absent in the input, this holds EmptyListHolder.EMPTY rather than null.
     */
    public final List data;

    /**
     * This array is indexed like the descriptor. Slots 0 and 1 are null; only slot 2 is ever read.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, new ListElementSerializer(WorkshopEventDataResponseSerializer.INSTANCE, 0)};

    public static final WorkshopEventsListResponseCompanion Companion = new WorkshopEventsListResponseCompanion();

    public WorkshopEventsListResponse(int seen, Integer statusCode, String responseMessage, List data) {
        // The same mask goes to NetworkError, which receives the status code and message.
        super(seen, statusCode, responseMessage);
        // data defaults to an empty list when it was not present
        if ((seen & 4) == 0) {
            this.data = EmptyListHolder.EMPTY;
        } else {
            this.data = data;
        }
    }

    /**
     * Equality and the hash use only data; statusCode and responseMessage are ignored.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WorkshopEventsListResponse) && Checks.areEqual(this.data, ((WorkshopEventsListResponse) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return Asset.appendList(new StringBuilder("WorkshopEventsListResponse(data="), this.data, ")");
    }
}
