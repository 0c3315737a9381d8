/*
 * Decoded response that wraps a required topic payload on top of the status code and message kept
 * by NetworkError. TopicResponseSerializer builds it with a bit mask of the fields it saw, and the
 * constructor rejects any input that lacks the data field.
 */
package app.topics.dto;

import app.error.dto.NetworkError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TopicResponse extends NetworkError {
    public static final TopicResponseSerializerProvider Companion = new TopicResponseSerializerProvider();
    public final TopicDataResponse data;

    public TopicResponse(int i, Integer num, String str, TopicDataResponse data) {
        super(i, num, str);
        // "data" is a required field
        if (4 == (i & 4)) {
            this.data = data;
        } else {
            // For example, a mask of 3 (status code and message only) gives 3 & 4 == 0, so the
            // helper throws a missing-field exception for element 2; the throw null only ends the
            // branch for the compiler.
            PluginExceptionsKt.throwMissingFieldException(i, 4, TopicResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicResponse)) {
            return false;
        }
        TopicResponse topicResponse = (TopicResponse) obj;
        // Equality and hashCode use data alone, so two responses that differ only in status code
        // or message are equal.
        return Intrinsics.areEqual(this.data, topicResponse.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "TopicResponse(data=" + this.data + ")";
    }
}
