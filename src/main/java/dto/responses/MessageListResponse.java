/*
 * Response body carrying a required list of message records alongside the status fields inherited
 * from NetworkError; MessageListResponseSerializer builds it, and a body without data is rejected.
 */
package dto.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;
import java.util.List;

@Serializable
public final class MessageListResponse extends NetworkError {
    public final List data;
    public static final MessageListResponseCompanion Companion = new MessageListResponseCompanion();
    /**
     * Only index 2 is filled: the list serializer of MessagesDataResponse items, shared with the
     * serializer class.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(MessagesDataResponseSerializer.INSTANCE)};

    /**
     * Bit 4 of seenFields marks data as decoded. Example: seenFields 3 (status fields only) gives
     * 3 & 4 = 0, so the missing-field exception built from the descriptor is thrown and no object
     * is created.
     */
    public MessageListResponse(int seenFields, Integer statusCode, String responseMessage, List data) {
        super(seenFields, statusCode, responseMessage);
        // data is required, so a missing field is reported as an error
        if (4 != (seenFields & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4, MessageListResponseSerializer.descriptor);
            throw null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageListResponse(data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }

    /**
     * hashCode and equals compare data only, ignoring the inherited fields.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageListResponse) {
                MessageListResponse response = (MessageListResponse) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
