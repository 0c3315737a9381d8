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
) : BaseModel() {

    /** A message written on this device, before the server has stored it (its author and time). */
    constructor(
        id: Long,
        text: String?,
        authorId: Long?,
        clientId: String?,
        dateTime: LocalDateTime?,
        coachingSessionId: Long?,
    ) : this(id = id, userId = authorId, text = text, createdAt = dateTime, clientId = clientId, coachingSessionId = coachingSessionId)

    /** The chat's order: by the time sent (a message with no time first), then by id. */
    operator fun compareTo(other: Message): Int =
        compareValuesBy(this, other, { it.createdAt }, { it.id })
}
