/*
 * Holds one topic record on top of the ResourceBase fields: the topic it belongs to, the type and
 * id of the item attached to it, creation and update instants, and an optional position.
 * TopicRecordDataSerializer builds it through the mask constructor, where bits 16 to 256 are
 * required and bit 512 marks position as present. equals, hashCode and toString use only the six
 * fields declared here.
 */
package app.topics.dto;

import app.error.dto.ResourceBase;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TopicRecordData extends ResourceBase {
    public static final TopicRecordDataCompanion Companion = new TopicRecordDataCompanion();
    public final Instant createdAt;
    public final Integer position;
    public final long topicId;
    public final long topicalId;
    public final String topicalType;
    public final Instant updatedAt;

    /**
     * Mask 496 is 16 + 32 + 64 + 128 + 256, the bits for topic-id, topicable-type, topicable-id,
     * created-at and updated-at. If every element except updated-at and position is present, i =
     * 255, and 255 & 496 = 240, so construction throws.
     */
    public TopicRecordData(int i, Integer num, String str, Long l, String str2, long j, String str3, long j2, Instant clock, Instant clock2, Integer num2) {
        super(i, num, str, l, str2);
        if (496 != (i & 496)) {
            PluginExceptionsKt.throwMissingFieldException(i, 496, TopicRecordDataSerializer.descriptor);
            throw null;
        }
        this.topicId = j;
        this.topicalType = str3;
        this.topicalId = j2;
        this.createdAt = clock;
        this.updatedAt = clock2;
        // position becomes null when bit 512 is clear, so a missing key and an explicit null give
        // the same result.
        if ((i & 512) == 0) {
            this.position = null;
        } else {
            this.position = num2;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicRecordData)) {
            return false;
        }
        TopicRecordData topicRecordData = (TopicRecordData) obj;
        if (this.topicId != topicRecordData.topicId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicalType, topicRecordData.topicalType)) {
            return false;
        }
        if (this.topicalId != topicRecordData.topicalId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, topicRecordData.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, topicRecordData.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, topicRecordData.position)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.topicId;
        // Each long is folded as (int)(j ^ (j >>> 32)), the same as Long.hashCode, so topicId = 5
        // contributes 5. Fields are combined in the order equals checks them, with multiplier 31.
        int hashStringScaled = (this.topicalType.hashCode() + ((int) (j ^ (j >>> 32))) * 31) * 31;
        long j2 = this.topicalId;
        int value = (this.updatedAt.hashCode() + ((this.createdAt.hashCode() + ((hashStringScaled + ((int) (j2 ^ (j2 >>> 32)))) * 31)) * 31)) * 31;
        Integer num = this.position;
        // position is the only nullable field, and it contributes 0 when null.
        return value + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "TopicRecordData(topicId=" + this.topicId + ", topicalType=" + this.topicalType + ", topicalId=" + this.topicalId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", position=" + this.position + ")";
    }
}
