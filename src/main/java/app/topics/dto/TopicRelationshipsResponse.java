/*
 * Wraps the required topic-records object of a topic response.
 * TopicRelationshipsResponseSerializer passes a mask whose bit 1 must be set, or construction
 * fails with a missing-field exception. equals and toString both go through the wrapped
 * TopicRecords.
 */
package app.topics.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TopicRelationshipsResponse {

    public static final TopicRelationshipsResponseCompanion Companion = new TopicRelationshipsResponseCompanion();
    public final TopicRecords topicRecords;

    public TopicRelationshipsResponse(int i, TopicRecords topicRecords) {
        if (1 == (i & 1)) {
            this.topicRecords = topicRecords;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TopicRelationshipsResponseSerializer.descriptor);
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicRelationshipsResponse)) {
            return false;
        }
        TopicRelationshipsResponse topicRelationshipsResponse = (TopicRelationshipsResponse) obj;
        if (!Intrinsics.areEqual(this.topicRecords, topicRelationshipsResponse.topicRecords)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the inner list directly, which gives the same value as topicRecords.hashCode(),
        // since TopicRecords hashes its data the same way.
        return this.topicRecords.data.hashCode();
    }

    public final String toString() {
        return "TopicRelationshipsResponse(topicRecords=" + this.topicRecords + ")";
    }
}
