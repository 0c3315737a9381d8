/*
 * A set, so equal messages are stored once; Volatile publishes each replacement to other threads.
 */
package caching

import com.garvovel.core.domain.model.Message

/** The coaching chat's messages as MessageRepository last read or sent them (in memory). */
class LocalCache {
    @Volatile
    var messages: Set<Message> = emptySet()
}
