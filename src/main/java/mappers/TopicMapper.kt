package mappers

import app.enums.TopicRecordTypeCompanion
import app.topics.dto.TopicRecordData
import com.garvovel.core.domain.model.TopicRecord

/** Maps the topic-records resources of a topic into domain records. */
object TopicMapper {
    fun toRecord(record: Any?): TopicRecord {
        val data = record as TopicRecordData
        // A record without an id throws NullPointerException, as the list mapping does.
        return TopicRecord(data.id!!, data.topicId, data.topicalId, TopicRecordTypeCompanion.fromValue(data.topicalType), data.position)
    }
}
