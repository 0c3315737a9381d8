/*
 * Returns TopicRecordsSerializer.INSTANCE, the serializer for the record-list wrapper.
 */
package app.topics.dto;

public final class TopicRecordsDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TopicRecordsSerializer.INSTANCE;
    }
}
