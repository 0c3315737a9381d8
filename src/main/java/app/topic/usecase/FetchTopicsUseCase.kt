/*
 * Each run passes straight to repository.fetchTopics and returns its list unchanged; repository
 * failures are not caught here.
 */
package app.topic.usecase

import app.topics.TopicRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Topic

/** The Explore topics (GET topics). The repository keeps no copy, so every call asks the server. */
class FetchTopicsUseCase(private val repository: TopicRepository) : SuspendUseCase<Boolean, List<Topic>>() {
    override suspend fun run(params: Boolean): List<Topic> = repository.fetchTopics()
}
