package com.garvovel.core.domain.model

import app.enums.NoteType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A note a user wrote on a page or a session (notableId names it); partnerReadAt is set once the
 * partner has read it.
 */
@Serializable
data class Note(
    override val id: Long,
    val userId: Long,
    var text: String,
    val partnerReadAt: LocalDateTime? = null,
    val noteType: NoteType,
    val notableId: Long,
    val createdAt: LocalDateTime,
    val seriesId: Long,
    val sessionId: Long,
) : BaseModel()
