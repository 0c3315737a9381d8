package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The user's run of one session: whether the answers are shared with the partner, and when it was
 * started and last resumed.
 */
@Serializable
data class UserSession(
    override val id: Long,
    val sessionId: Long?,
    val shared: Boolean = false,
    val bothUsersShared: Boolean = false,
    val partnerShared: Boolean = false,
    val partnerCodeUsed: Boolean = false,
    val startAt: LocalDateTime? = null,
    val resumedAt: LocalDateTime? = null,
) : BaseModel()
