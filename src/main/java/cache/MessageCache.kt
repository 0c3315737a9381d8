/*
 * An in-memory message list whose add leaves exactly one copy of the added message, moved to the
 * end.
 */
package cache

import com.garvovel.core.domain.model.Message

/** The daily-prompt thread's messages as app.messages2.MessageRepository last read or sent them (in memory). */
class MessageCache {
    @Volatile
    var messages: MutableList<Message> = mutableListOf()

    /** Adds a message, replacing a stored one that is equal to it. */
    @Synchronized
    fun add(message: Message) {
        // A new list is built and swapped in, so a reader holding the old list never sees it
        // change. Synchronized keeps two concurrent adds from losing one.
        messages = messages.filterNot { it == message }.toMutableList().apply { add(message) }
    }
}
