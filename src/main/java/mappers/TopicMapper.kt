/*
 * Converts one untyped record into a domain topic record.
 */
package mappers

import app.topics.dto.TopicRecordData
import com.garvovel.core.domain.model.TopicRecord
import topics.TopicRecordMapper

/** Maps the topic-records resources of a topic into domain records (TopicRecordMapper's work). */
object TopicMapper {
    /**
     * Any value other than a TopicRecordData throws ClassCastException.
     */
    fun toRecord(record: Any?): TopicRecord = TopicRecordMapper.toTopicRecord(record as TopicRecordData)
}
