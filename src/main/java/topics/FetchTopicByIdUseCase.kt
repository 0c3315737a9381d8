/*
 * Passes the topic id straight to the topic repository and returns what it yields, with no checks
 * here.
 */
package topics

import app.topics.TopicRepository
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.base.SuspendUseCase

/** One Explore topic with its records (GET topics/{id}). */
class FetchTopicByIdUseCase(private val repository: TopicRepository) : SuspendUseCase<Long, Topic>() {
    override suspend fun run(params: Long): Topic = repository.fetchTopic(params)
}
