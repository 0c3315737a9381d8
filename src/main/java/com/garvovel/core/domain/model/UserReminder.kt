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
    var time: LocalDateTime? = null,
    var cadence: CadenceType? = null,
    var active: Boolean = false,
    val createdAt: LocalDateTime? = null,
    val updatedAt: LocalDateTime? = null,
    val day: String? = null,
    val dayNumber: Int? = null,
) : BaseModel() {
    /** A new, not yet stored setting of the user for reminder reminderId (the legacy reminder cache's form). */
    constructor(reminderId: Long, userId: Long) : this(id = 0L, userId = userId, reminderId = reminderId)
}
