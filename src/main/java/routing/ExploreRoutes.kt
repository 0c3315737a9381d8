/*
 * Shortens the explore screen's router, analytics and workshop-lookup calls to one-line forwarders
 * with no state. The router forms always pass false first and drop the mask. The analytics forms
 * repeat the last path title, or put null in the slot before the name, so the destination lands in
 * the member call's final argument. Each inner call takes a different number or kind of arguments
 * than its wrapper, so it resolves to the receiver's member and not back to the wrapper.
 */
package routing

import app.navigation.AppRouter
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values

// The explore topic screen's (ExploreFilterFragment) forms of the router and analytics calls. The
// lists open inside the explore tab's own graph (withGraph false); `defaults` is the default-argument
// mask the decompiled calls pass, which changes nothing.

/** The series list (a series section's "view all"). */
fun AppRouter.sendEvent(pathProperties: Map<EventProperty, Any?>) =
    showSeriesList(pathProperties, false)

/** The live classes list on [topicId]'s classes. */
fun AppRouter.showLiveClasses(topicId: Long?, pathProperties: Map<EventProperty, Any?>, defaults: Int) =
    showLiveClasses(false, topicId, pathProperties)

/** The on-demand classes list on [topicId]'s classes. */
fun AppRouter.showOnDemandClasses(topicId: Long?, pathProperties: Map<EventProperty, Any?>, defaults: Int) =
    showOnDemandClasses(false, topicId, pathProperties)

/**
 * Takes the list as an ordinary argument and passes it, null included, to the nullable-receiver
 * extension; callers must handle a null result.
 */
fun getWorkshopById(workshops: List<Workshop>?, workshopId: Long): Workshop? =
    workshops.getWorkshopById(workshopId)

/**
 * Both ids are Long, so swapping workshopId and workshopEventId compiles but looks up the wrong
 * event; the order here is workshop, then event.
 */
fun getWorkshopEvent(workshopEvents: Map<Long, List<WorkshopEvent>>?, workshopId: Long, workshopEventId: Long): WorkshopEvent? =
    workshopEvents.getWorkshopEvent(workshopId, workshopEventId)

/** A section of a tab opened: tab, its section, the topic, the section under it and the item opened there (the destination). */
fun Analytics.trackContentSectionedOpenedEvent(
    tab: Values,
    tabSectionTitle: String,
    sectionTitle: String,
    section: String,
    subSectionTitle: String?,
) = trackContentSectionedOpenedEvent(tab, tabSectionTitle, sectionTitle, section, subSectionTitle, subSectionTitle)

/** A class viewed, with its whole path; the last title is the class itself (the destination). */
fun Analytics.trackWorkshopViewedEvent(
    workshop: Workshop,
    workshopEvent: WorkshopEvent,
    location: Values,
    path_tab: Values?,
    path_tab_section_title: String?,
    path_section_title: String?,
    path_sub_section_title: String?,
    path_sub_sub_section_title: String,
) = trackWorkshopViewedEvent(
    workshop, workshopEvent, location, path_tab, path_tab_section_title, path_section_title,
    path_sub_section_title, path_sub_sub_section_title, path_sub_sub_section_title,
)

/** A meditation played from a section: its path, then the meditation's name (the destination). */
fun Analytics.trackPlayMomentEvent(
    title: String,
    location: Values,
    tab: Values?,
    tabSectionTitle: String?,
    sectionTitle: String?,
    subSectionTitle: String?,
    meditationName: String,
) = trackPlayMomentEvent(title, location, tab, tabSectionTitle, sectionTitle, subSectionTitle, null, meditationName)
