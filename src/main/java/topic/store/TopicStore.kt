/*
 * Holds one list reference, which setTopics replaces and updateTopic rebuilds.
 */
package topic.store

import com.garvovel.core.domain.model.Topic

/**
 * The Explore topics last read from the server, kept in memory for TopicCache; empty until the
 * first fetch.
 */
class TopicStore {
    private var topics: List<Topic> = emptyList()

    fun getTopics(): List<Topic> = topics

    fun setTopics(topics: List<Topic>) {
        this.topics = topics
    }

    /** Replaces the stored topic with the same id, or adds it when none has that id. */
    fun updateTopic(topic: Topic) {
        // The updated topic moves to the end: ids [1, 2, 3] with 2 updated give [1, 3, 2].
        topics = topics.filterNot { it.id == topic.id } + topic
    }
}
