/*
 * Tracks progress through one series. Completion is recorded per session id in two maps, one for
 * the user and one for the partner, each holding the time of completion.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A series the user has started (user series): which of its sessions the user and the partner
 * have completed, and when.
 */
@Serializable
data class WelteRio(
    override val id: Long,
    val seriesId: Long,
    val sessionIds: List<Long> = emptyList(),
    val completed: Boolean = false,
    val completedSessionWithTimestamps: HashMap<Long, LocalDateTime> = HashMap(),
    val completedSessionByPartnerWithTimestamps: HashMap<Long, LocalDateTime> = HashMap(),
    val createdAt: LocalDateTime? = null,
    val title: String? = null,
    val heroImageUrl: String? = null,
    val thumbnailImageUrl: String? = null,
    val seriesCoverCardUrl: String? = null,
    val position: Int? = null,
) : BaseModel() {
    /**
     * Checks only the user's map, so a session found only in
     * completedSessionByPartnerWithTimestamps returns false, and sessionIds plays no part.
     */
    fun isSessionComplete(sessionId: Long): Boolean = completedSessionWithTimestamps.containsKey(sessionId)
}
