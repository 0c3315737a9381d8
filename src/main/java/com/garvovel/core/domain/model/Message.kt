package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A chat message of a coaching session; userId is its sender.
 */
@Serializable
data class Message(
    override val id: Long,
    val userId: Long? = null,
    val text: String? = null,
    val createdAt: LocalDateTime? = null,
    val clientId: String? = null,
    val coachingSessionId: Long? = null,
    val readAt: LocalDateTime? = null,
) : BaseModel()
