/*
 * Wraps a list of ReminderData decoded from a response, on top of the status code and message
 * handled by NetworkError. The static childSerializers array is indexed by element position and
 * shared with ReminderListResponseSerializer, which reads slot 2 for the list.
 */
package reminder.dto.responses;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReminderListResponse extends NetworkError {
    public static final ReminderListResponseCompanion Companion = new ReminderListResponseCompanion();
    /**
     * Slots 0 and 1 are null because the serializer class supplies those elements' serializers
     * itself; slot 2 decodes each list entry with ReminderDataSerializer.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ReminderDataSerializer.INSTANCE)};
    public final List data;

    public ReminderListResponse(int seen1, Integer statusCode, String responseMessage, List data) {
        super(seen1, statusCode, responseMessage);
        // Bit 4 marks data; the two lower bits are left to NetworkError.
        if (4 != (seen1 & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, ReminderListResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderListResponse)) {
            return false;
        }
        ReminderListResponse that = (ReminderListResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReminderListResponse(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
