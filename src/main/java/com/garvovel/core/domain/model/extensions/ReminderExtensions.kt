package com.garvovel.core.domain.model.extensions

import app.enums.CadenceType
import com.garvovel.core.domain.model.Reminder
import kotlinx.datetime.LocalDateTime

/** How often the reminder fires: the user's own choice, else the reminder's default. */
val Reminder.cadence: CadenceType
    get() = userReminder?.cadence ?: defaultCadence

/** When the reminder fires: the user's own time, else the reminder's default time. */
val Reminder.time: LocalDateTime?
    get() = userReminder?.time ?: defaultTime
