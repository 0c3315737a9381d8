/*
 * Extension helpers that decide where a workshop event sits in time relative to the device clock
 * (upcoming, active or past) and look up events, workshops and purchases by id. Every time check
 * reads the current system time in the system default zone, so results change between calls. Map
 * receivers group event lists by workshop id, and their lookups delegate to the list versions.
 * Nullable receivers return null or false instead of throwing.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.time.isAfter
import app.time.isBefore
import app.time.minus

fun WorkshopEvent.validateWorkshopActive(): Boolean {
    return validateWorkshopActive(startTime, endTime)
}

/**
 * Returns false unless both dates are present; otherwise true if any one of three windows holds:
 * before start, during the event, or just after it ends.
 */
fun validateWorkshopActive(eventStartDate: LocalDateTime?, eventEndDate: LocalDateTime?): Boolean {
    if (eventStartDate != null && eventEndDate != null) {
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // The pre-start window also needs the app.time minus helper with a day unit to give 0 and
        // with a minute unit to give a non-negative value.
        val noStartOrOneHourLeft = now.isBefore(eventStartDate) &&
                eventStartDate.minus(DateTimeUnit.DAY) == 0L &&
                0 <= eventStartDate.minus(DateTimeUnit.MINUTE)
        // Both comparisons are strict, so an instant equal to the start or the end does not count
        // as during the event.
        val onEndDate = (now.isAfter(eventStartDate) && now.isBefore(eventEndDate))
        // The post-event window holds only while the app.time minus result with a minute unit is
        // at most 15.
        val postWorkshop = now.isAfter(eventEndDate) && ((15L) >= eventEndDate.minus(DateTimeUnit.MINUTE))

        return onEndDate || noStartOrOneHourLeft || postWorkshop
    }
    return false
}

fun LocalDateTime?.validateWorkshopUpcoming(): Boolean {
    return if (this != null) {
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).isBefore(this)
    } else {
        false
    }
}

val WorkshopEvent.isEventUpcoming: Boolean
    get() {
        // An event with no start time is never upcoming.
        return if (this.startTime != null) this.startTime.validateWorkshopUpcoming() else false
    }

val WorkshopEvent.isEventActive: Boolean
    get() {
        // Active also needs a non-blank live link, so an event inside its time window but without
        // a link counts as not active.
        return validateWorkshopActive() && !liveLink.isNullOrBlank()
    }

val WorkshopEvent.isEventPast: Boolean
    get() {
        // Local copies let the compiler smart-cast both nullable properties; past is false when
        // either time is missing, even though only the end time is compared.
        val startTime = startTime
        val endTime = endTime
        return if (startTime != null && endTime != null) {
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).isAfter(endTime)
        } else {
            false
        }
    }

// On-demand events are the ones without a start time.
fun List<WorkshopEvent>?.getOnDemandWorkshopEvent() =
    this?.sortedWith(compareByDescending<WorkshopEvent> { it.startTime }.thenByDescending { it.id })?.firstOrNull { it.startTime == null }

fun Map<Long, List<WorkshopEvent>>?.getOnDemandWorkshopEvent(workshopId: Long): WorkshopEvent? {
    return this?.get(workshopId)?.getOnDemandWorkshopEvent()
}

fun List<WorkshopEvent>?.getWorkshopEventById(workshopEventId: Long): WorkshopEvent? {
    return this?.firstOrNull { it.id == workshopEventId }
}

fun Map<Long, List<WorkshopEvent>>?.getWorkshopEventById(workshopEventId: Long): WorkshopEvent? {
    // Flattens every workshop's list and returns the first id match in the map's iteration order.
    return this?.let { map ->
        map.values.let { list ->
            list.flatten().getWorkshopEventById(workshopEventId)
        }
    }
}

fun Map<Long, List<WorkshopEvent>>?.getWorkshopEvent(workshopId: Long, workshopEventId: Long): WorkshopEvent? {
    return this?.get(workshopId)?.firstOrNull { it.id == workshopEventId }
}

fun List<WorkshopEvent>?.getWorkshopEvent(): WorkshopEvent? {
    this?.let {
        if (it.isEmpty()) {
            return@getWorkshopEvent null
        }
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // Keeps events with both times that are still ahead or fall in a validateWorkshopActive
        // window, then takes the earliest start; with starts at 10:00 and 14:00 both ahead, the
        // 10:00 event wins. If nothing qualifies, the list's first element is returned.
        return it.filter { event ->
            event.startTime != null && event.endTime != null && (now.isBefore(event.startTime) || validateWorkshopActive(event.startTime, event.endTime))
        }.minByOrNull { event -> event.startTime!! } ?: it.first()
    }

    return null
}

fun Map<Long, List<WorkshopEvent>>?.getWorkshopEventByWorkshopId(workshopId: Long): WorkshopEvent? {
    // A missing workshop id gives an empty list, so the result is null.
    return (this?.get(workshopId) ?: emptyList()).getWorkshopEvent()
}

fun List<Workshop>?.getWorkshopById(workshopId: Long): Workshop? {
    return this?.firstOrNull { it.id == workshopId }
}

fun List<PurchasedWorkshopEvent>?.getPurchasedWorkshopEvent(workshopEventId: Long): PurchasedWorkshopEvent? {
    return this?.firstOrNull { it.workshopEventId == workshopEventId }
}

fun List<PurchasedWorkshopEvent>?.getPurchasedWorkshopEventById(purchaseWorkshopId: Long): PurchasedWorkshopEvent? {
    return this?.firstOrNull { it.id == purchaseWorkshopId }
}

// The function forms (receiver as first argument) that the workshop view models call.

@JvmName("isEventUpcomingOf")
fun isEventUpcoming(event: WorkshopEvent): Boolean = event.isEventUpcoming

/**
 * JvmName keeps this function's JVM signature distinct from the same-named extension above, which
 * takes the same single parameter.
 */
@JvmName("validateWorkshopUpcomingOf")
fun validateWorkshopUpcoming(eventStartDate: LocalDateTime?): Boolean = eventStartDate.validateWorkshopUpcoming()

@JvmName("getWorkshopEventByWorkshopIdOf")
fun getWorkshopEventByWorkshopId(workshopEvents: Map<Long, List<WorkshopEvent>>?, workshopId: Long): WorkshopEvent? =
    workshopEvents.getWorkshopEventByWorkshopId(workshopId)

/**
 * JvmName is needed because the property getter above already compiles to a JVM method named
 * isEventActive taking a WorkshopEvent.
 */
@JvmName("isEventActiveNow")
fun WorkshopEvent.isEventActive(): Boolean = isEventActive
