package app.topics

import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.TopicRecord
import io.ktor.client.HttpClient
import mappers.TopicMapper
import app.net.safeRequest
import ordering.IndexedComparator
import sorting.KeyedComparator
import app.enums.TopicRecordType

class TopicRepository(val client: HttpClient) {
  suspend fun fetchTopic(topicId: Long): Topic {
    val response = safeRequest(client) { it.TopicDetailCoroutine(topicId) }
    val topic = response.data
    // A topic or record without an id throws NullPointerException.
    val id = topic.id!!
    val attributes = topic.attributes
    val records = topic.relations.records.data.map { TopicMapper.toRecord(it) }
      .sortedWith(KeyedComparator(naturalOrder(), 8))
    return Topic(id, attributes.name, attributes.description, records)
  }

  suspend fun fetchTopics(): List<Topic> =
    safeRequest(client) { it.TopicsListCoroutine() }?.data?.map { topic ->
      val id = topic.id!!
      val attributes = topic.attributes
      Topic(
        id,
        attributes.name,
        attributes.description,
        topic.relations.records.data.map { record ->
          TopicRecord(
            record.id!!,
            record.content,
            record.thumbnail,
            TopicRecordType.Companion.fromValue(record.type),
            record.duration
          )
        }
      )
    } ?.sortedWith(IndexedComparator(6)) ?: listOf()
}
