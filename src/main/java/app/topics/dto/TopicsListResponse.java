/*
 * Decoded response that carries a list of topic payloads on top of NetworkError's status code and
 * message. Its serializer supplies a mask of the fields it saw. When the data field was absent,
 * the list falls back to an empty list instead of failing.
 */
package app.topics.dto;

import app.error.dto.NetworkError;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;


@Serializable
public final class TopicsListResponse extends NetworkError {
    public static final TopicsListResponseSerializerProvider Companion = new TopicsListResponseSerializerProvider();
    /**
     * Indexed like the descriptor elements: only slot 2 is filled, with a list serializer that
     * wraps the topic payload serializer, and the serializer class reads it from here.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(TopicDataResponseSerializer.instance)};
    public final List data;

    public TopicsListResponse(int i, Integer num, String str, List list) {
        super(i, num, str);
        // "data" is optional and falls back to an empty list
        if ((i & 4) == 0) {
            // Example: a mask of 3 (only status code and message seen) gives 3 & 4 == 0, so data
            // becomes the shared empty list.
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsListResponse)) {
            return false;
        }
        TopicsListResponse topicsListResponse = (TopicsListResponse) obj;
        // Only data takes part in equality and hashing; the inherited status fields are ignored.
        return Intrinsics.areEqual(this.data, topicsListResponse.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("TopicsListResponse(data=").append(this.data).append(")").toString();
    }
}
