/*
 * Turns topic API responses into domain Topic objects. fetchTopic wraps TopicDetailCoroutine in
 * safeRequest and maps records through TopicMapper, while fetchTopics wraps TopicsListCoroutine
 * and builds each TopicRecord inline. Both paths dereference ids with !!, so a missing id throws.
 */
package app.topics

import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.TopicRecord
import io.ktor.client.HttpClient
import mappers.TopicMapper
import app.net.safeRequest
import app.topics.dto.TopicDataResponse
import app.topics.dto.TopicRecordData
import app.enums.TopicRecordType
import app.enums.TopicRecordTypeCompanion

class TopicRepository(val client: HttpClient) {
  suspend fun fetchTopic(topicId: Long): Topic {
    val response = safeRequest(client) { it.TopicDetailCoroutine(topicId) }
    val topic = response.data
    val id = topic.id!!
    val attributes = topic.attributes
    // Records are ordered by ascending position, so positions 3, 1, 2 come out as 1, 2, 3.
    val records = topic.relationships.topicRecords.data.map { TopicMapper.toRecord(it) }
      .sortedWith(compareBy { it.position })
    return Topic(id, attributes.title, attributes.thumbnailImageUrl, records)
  }

  /**
   * A null result from safeRequest or null data gives an empty list. Otherwise topics are sorted
   * by title, and each topic's records keep response order.
   */
  suspend fun fetchTopics(): List<Topic> =
    (safeRequest(client) { it.TopicsListCoroutine() }?.data as List<TopicDataResponse>?)?.map { topic ->
      val id = topic.id!!
      val attributes = topic.attributes
      Topic(
        id,
        attributes.title,
        attributes.thumbnailImageUrl,
        (topic.relationships.topicRecords.data as List<TopicRecordData>).map { record ->
          TopicRecord(
            record.id!!,
            record.topicId,
            record.topicalId,
            TopicRecordTypeCompanion.fromValue(record.topicalType),
            record.position
          )
        }
      )
    } ?.sortedWith(compareBy { it.title }) ?: listOf()
}
