/*
 * Contract for chat, TorlaRio and daily reflection events, each identified by a Long coaching
 * session id or TorlaRio id.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface MessagesTracker {
    fun trackChatSentEvent(action: Values, coachingSessionId: Long)
    fun trackChatOpenedEvent(coachingSessionId: Long, isRead: Boolean)
    /**
     * replyCount is nullable with no default, so it must always be passed, even as null.
     */
    fun trackTorlaRioOpenedEvent(torlaRioId: Long, messageAdded: Boolean, replyCount: Int?)
    fun trackTorlaRioSentEvent(action: Values, torlaRioId: Long, replyCount: Int?)
    fun trackDailyReflectionReceivedEvent(coachingSessionId: Long)
    fun trackDailyReflectionViewedEvent(coachingSessionId: Long)
}
