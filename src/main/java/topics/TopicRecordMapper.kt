/*
 * Copies the ids and the position across unchanged and turns the topical type into its enum
 * through TopicRecordTypeCompanion.fromValue.
 */
package topics

import app.enums.TopicRecordTypeCompanion
import app.topics.dto.TopicRecordData
import com.garvovel.core.domain.model.TopicRecord

/** Maps one topic-records resource (of a topic, series, reminder or workshop) into the domain record. */
object TopicRecordMapper {
    @JvmStatic
    fun toTopicRecord(record: TopicRecordData): TopicRecord =
        // A record without an id throws NullPointerException.
        TopicRecord(record.id!!, record.topicId, record.topicalId, TopicRecordTypeCompanion.fromValue(record.topicalType), record.position)
}
