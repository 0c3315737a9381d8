/*
 * Pairs a topic's attributes with its relationships on top of the ResourceBase fields, and is
 * built by TopicDataResponseSerializer through the mask constructor. The four base values and the
 * mask go straight to the ResourceBase constructor. Bits 16 and 32 mark attributes and
 * relationships, and both are required.
 */
package app.topics.dto;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TopicDataResponse extends ResourceBase {
    public static final TopicDataResponseCompanion Companion = new TopicDataResponseCompanion();
    public final TopicAttributesResponse attributes;
    public final TopicRelationshipsResponse relationships;

    /**
     * Mask 48 is 16 | 32. For example, i = 31 gives 31 & 48 = 16, so a response that lacks
     * relationships throws here.
     */
    public TopicDataResponse(int i, Integer num, String str, Long l, String str2, TopicAttributesResponse topicAttributesResponse, TopicRelationshipsResponse topicRelationshipsResponse) {
        super(i, num, str, l, str2);
        if (48 != (i & 48)) {
            PluginExceptionsKt.throwMissingFieldException(i, 48, TopicDataResponseSerializer.descriptor);
            throw null;
        }
        this.attributes = topicAttributesResponse;
        this.relationships = topicRelationshipsResponse;
    }

    /**
     * Only attributes and relationships are compared; the base fields play no part in equals or
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicDataResponse)) {
            return false;
        }
        TopicDataResponse topicDataResponse = (TopicDataResponse) obj;
        if (!Intrinsics.areEqual(this.attributes, topicDataResponse.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationships, topicDataResponse.relationships)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31*h(attributes) + h(relationships), by the same scheme the other response
        // classes use.
        return this.relationships.hashCode() + (this.attributes.hashCode() * 31);
    }

    public final String toString() {
        return "TopicDataResponse(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
