/*
 * Holds the topic records related to a reminder, built by RelationshipsSerializer with a bitmask
 * telling which serialized properties were read.
 */
package reminder.dto.responses;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.topics.dto.TopicRecords;

import kotlinx.serialization.Serializable;

@Serializable
public final class Relationships {
    public static final ReminderRelationshipsCompanion Companion = new ReminderRelationshipsCompanion();
    public final TopicRecords topicRecords;

    /**
     * Bit 1 of seen1 marks topic-records as decoded; when it is clear, for example seen1 = 0,
     * throwMissingFieldException throws, so the throw null below is never reached.
     */
    public Relationships(int seen1, TopicRecords topicRecords) {
        if (1 == (seen1 & 1)) {
            this.topicRecords = topicRecords;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen1, 1, RelationshipsSerializer.descriptor);
        throw null;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Relationships)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topicRecords, ((Relationships) other).topicRecords)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the records' data rather than the TopicRecords object itself.
        return this.topicRecords.data.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ReminderRelationships(topicRecords=" + this.topicRecords + ')';
    }
}
