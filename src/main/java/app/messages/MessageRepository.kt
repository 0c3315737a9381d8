/*
 * Serves messages from a local cache or the remote source, and keeps the cache matched to what the
 * remote returns.
 */
package app.messages

import caching.LocalCache
import com.garvovel.core.domain.model.Message
import app.util.log as logMessage
import app.messages.remote.MessageRemoteDataSource
import app.message.dto.SendMessageRequest as MessageRequest
import sources.MessageSource
import app.util.coroutineLogTag as tagFor

class MessageRepository(
    private val cache: LocalCache,
    val remoteSource: MessageRemoteDataSource
) : MessageSource {

    /**
     * With isFromCache true, a non-empty cache is returned as it is. An empty cache, or false,
     * fetches from the remote and overwrites the cache, and equal messages collapse into one.
     */
    suspend fun getMessages(isFromCache: Boolean): List<Message?> {
        if (isFromCache) {
            logMessage("getting messages [${cache.messages.size}] from local cache", tagFor(cache), 2)
            val cachedMessages = cache.messages.toList()
            if (cachedMessages.isNotEmpty()) {
                return cachedMessages
            }
        }
        return remoteSource.getMessageList().also {
            logMessage("setting messages to local cache", tagFor(cache), 2)
            cache.messages = it.toSet()
        }
    }

    suspend fun updateMessage(request: MessageRequest): Message {
        return remoteSource.sendMessages(request).also {
            logMessage("updating message [${it.id}] in local cache", tagFor(cache), 2)
            // The remove comes first because add on a set keeps an existing equal element, so
            // removing lets the returned instance replace the stale one. A remote failure throws
            // before the cache is touched.
            cache.messages = cache.messages.toMutableSet().apply {
                if (contains(it)) remove(it)
                add(it)
            }.toSet()
        }
    }
}
