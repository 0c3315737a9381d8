/*
 * Keeps a MessageCache in step with what TorlaRioRepository returns. Coaching-session results and
 * sent messages are added to the cache one at a time. A full list fetch replaces the whole cache
 * instead. getMessages answers from the cache only when asked to and when the cache holds
 * something; otherwise it goes to the service.
 */
package app.messages2

import app.prompts.TorlaRioRepository
import cache.MessageCache
import com.garvovel.core.domain.model.Message
import torlario.dto.AddTodaysPromptRequest
import torlario.dto.PostMessageRequest
import app.logging.LogTagFactory as LogTags
import app.util.log

class MessageRepository(
    private val cache: MessageCache,
    private val service: TorlaRioRepository,
) {

    suspend fun refreshMessages(request: AddTodaysPromptRequest): List<Message> {
        val messages = service.getCoachingSession(request)
        messages.forEach { cache.add(it) }
        return messages
    }

    suspend fun getMessages(useCache: Boolean): List<Message> {
        if (useCache) {
           log("getting messages [${cache.messages.size}] from local cache", LogTags.tagOf(cache), 2)
            val cachedMessages = cache.messages.toList()
            // An empty cache counts as a miss, so the code falls through to a service fetch that
            // refills it.
            if (cachedMessages.isNotEmpty()) {
                return cachedMessages
            }
        }
        val messages = service.fetchMessageList()
        log("setting messages to local cache", LogTags.tagOf(cache), 2)
        // The fetched list replaces the cache contents rather than being appended. toMutableList
        // stores a new copy, so the returned list is a separate object from the cache's.
        cache.messages = messages.toMutableList()
        return messages
    }

    suspend fun fetchMessage(request: PostMessageRequest): Message {
        val message = service.sendMessages(request)
        cache.add(message)
        return message
    }
}
