package com.garvovel.core.domain.model

import app.enums.ActivityType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * An entry of the activity feed (a partner's completed session, a comparison ready, a message...).
 */
@Serializable
data class Activity(
    override val id: Long,
    val seriesId: Long? = null,
    val sessionId: Long? = null,
    val description: String? = null,
    val readAt: LocalDateTime? = null,
    val createdAt: LocalDateTime? = null,
    val updatedAt: LocalDateTime? = null,
    val link: String? = null,
    val activityType: ActivityType? = null,
) : BaseModel() {
    /** Read once the server has a read time for it. */
    val isRead: Boolean
        get() = readAt != null
}
