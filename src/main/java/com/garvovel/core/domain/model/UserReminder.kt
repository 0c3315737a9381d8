package com.garvovel.core.domain.model

import app.enums.CadenceType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The user's settings for one reminder: when and how often it fires, and whether it is on.
 */
@Serializable
data class UserReminder(
    override val id: Long,
    val userId: Long? = null,
    val reminderId: Long? = null,
    val time: LocalDateTime? = null,
    val cadence: CadenceType? = null,
    val active: Boolean = false,
    val createdAt: LocalDateTime? = null,
    val updatedAt: LocalDateTime? = null,
    val day: String? = null,
    val dayNumber: Int? = null,
) : BaseModel()
