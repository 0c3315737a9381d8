package com.garvovel.core.domain.model

import app.enums.CadenceType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A reminder the app offers, with its defaults and, once the user has set it, the user's own
 * settings in userReminder.
 */
@Serializable
data class Reminder(
    override val id: Long,
    var title: String? = null,
    val text: String? = null,
    var description: String? = null,
    val defaultTime: LocalDateTime? = null,
    val category: String? = null,
    val position: Int = 0,
    val defaultCadence: CadenceType = CadenceType.DAILY,
    val defaultDay: String? = null,
    val defaultDayNumber: Int? = null,
    var userReminder: UserReminder? = null,
    val topicRecords: List<TopicRecord> = emptyList(),
) : BaseModel()
