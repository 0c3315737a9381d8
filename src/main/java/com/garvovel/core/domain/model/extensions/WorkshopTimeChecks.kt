package com.garvovel.core.domain.model.extensions

import kotlinx.datetime.LocalDateTime

/** True while an event starting at this time and ending at [endTime] is running. */
fun LocalDateTime?.validateWorkshopActive(endTime: LocalDateTime?): Boolean = validateWorkshopActive(this, endTime)
