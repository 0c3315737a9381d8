/*
 * Serves topics from a local TopicStore, with a remote TopicRepository as fallback. findTopics
 * either fetches remotely and overwrites the store, or reads the store and fetches only when it is
 * empty. findTopicById searches the stored list and, on a miss, fetches that single topic and
 * writes it back with updateTopic.
 */
package topic.cache

import android.util.Log
import com.garvovel.core.domain.model.Topic
import app.topics.TopicRepository
import app.util.log as logMessage
import app.logging.LogTagFactory.tagOf
import topic.store.TopicStore

class TopicCache(
    private val local: TopicStore, private val remote: TopicRepository
) {

    suspend fun findTopics(fromCache: Boolean): List<Topic> {
        if (!fromCache) {
            return remote.fetchTopics().also {
                logMessage("setting topic list to local cache", tagOf(local), Log.VERBOSE)
                local.setTopics(it)
            }
        } else {
            logMessage("getting topics list from local cache", tagOf(local), Log.VERBOSE)
            // An empty stored list counts as a miss, so an empty cache, including one filled from
            // an empty remote result, triggers a remote fetch on every call.
            return local.getTopics().takeIf { it.isNotEmpty() }
                ?: remote.fetchTopics().also {
                    logMessage("setting topic list to local cache", tagOf(local), Log.VERBOSE)
                    local.setTopics(it)
                }
        }
    }

    suspend fun findTopicById(topicId: Long): Topic {
        logMessage("getting topic [$topicId] by id from local cache", tagOf(local), Log.VERBOSE)
        return findLocalTopic(topicId) ?: remote.fetchTopic(topicId).also {
            logMessage("updating topic [${it.id}] in local cache", tagOf(local), Log.VERBOSE)
            local.updateTopic(it)
        }
    }

    /**
     * Loads the whole stored list on every lookup and returns the first topic with a matching id,
     * or null.
     */
    private suspend fun findLocalTopic(id: Long): Topic? = local.getTopics().firstOrNull {
        it.id == id
    }
}
