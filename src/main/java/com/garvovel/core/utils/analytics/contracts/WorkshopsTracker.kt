/*
 * Declares one reporting method per workshop interaction. Each takes the workshop and the specific
 * event (date) it concerns. Most share the same trailing path arguments, which default to null
 * except currentSectionTitle, so callers usually pass only workshop, event and location.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.utils.analytics.Values

/**
 * Workshop (class) events. The path arguments say where the user came from; the destination
 * defaults to the workshop's title.
 */
interface WorkshopsTracker {
    /**
     * Reports adding event to a calendar. location is required and the rest of the path is
     * optional.
     */
    fun trackWorkshopAddedToCalendarEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )

    /**
     * Reports booking event, with the same argument shape as the calendar method.
     */
    fun trackWorkshopBookedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )

    /**
     * Takes the usual arguments plus secondsElapsed, an Int placed before location, so positional
     * callers must supply it in that slot.
     */
    fun trackWorkshopExitedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        secondsElapsed: Int,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )

    /**
     * This is the only method without location or path arguments; action alone describes the
     * banner tap.
     */
    fun trackWorkshopHomeBannerTappedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        action: Values,
    )

    /**
     * Reports joining event live, with the standard path arguments.
     */
    fun trackWorkshopLiveJoinedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )

    /**
     * Reports opening the recording of event.
     */
    fun trackWorkshopRecordingJoinedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )

    /**
     * Reports tapping the share button for event.
     */
    fun trackWorkshopSharedButtonClickedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )

    /**
     * Reports cancelling a booking of event.
     */
    fun trackWorkshopUnBookedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )

    /**
     * Reports viewing workshop with event. As in the other methods, currentSectionTitle falls back
     * to workshop.title when omitted.
     */
    fun trackWorkshopViewedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String = workshop.title,
    )
}
