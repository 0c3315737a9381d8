/*
 * Extension functions that let the explore screens, which hold a BaseRouter, call the main
 * screen's AppRouter and the analytics object in shorter forms. Every router extension casts to
 * AppRouter, so it throws ClassCastException when the router is anything else. The analytics
 * overloads fill their middle arguments with nulls.
 */
package com.cyletix.lasting.v2.scenes.main.explore

import android.view.View
import app.navigation.AppRouter
import app.ui.binding.SwitchBinding2
import app.ui.navigation.BaseRouter
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values

// The explore screens' router is the main screen's AppRouter; these are the forms they call it
// in. The lists open inside the explore tab's own graph (withGraph false).

fun BaseRouter.showExploreFiltering(topicId: Long, parentSection: String, withFilter: Boolean) =
    (this as AppRouter).showExploreFiltering(topicId, parentSection, withFilter)

/** The series list. */
fun BaseRouter.openSeries(pathProperties: Map<EventProperty, Any?>) =
    (this as AppRouter).showSeriesList(pathProperties, false)

/**
 * Unlike the other list openers, this one lets the caller choose withGraph.
 */
fun BaseRouter.showMeditations(pathProperties: Map<EventProperty, Any?>, withGraph: Boolean) =
    (this as AppRouter).showMeditations(pathProperties, withGraph)

/** The live classes list, on [topicId]'s classes (null: all). */
fun BaseRouter.openLiveClasses(topicId: Long?, pathProperties: Map<EventProperty, Any?>) =
    (this as AppRouter).showLiveClasses(false, topicId, pathProperties)

/** The on-demand classes list, on [topicId]'s classes (null: all). */
fun BaseRouter.openOnDemandClasses(topicId: Long?, pathProperties: Map<EventProperty, Any?>) =
    (this as AppRouter).showOnDemandClasses(false, topicId, pathProperties)

/**
 * The unchecked cast changes only the map's static type; its keys stay the EventProperty values
 * the caller passed.
 */
@Suppress("UNCHECKED_CAST")
fun BaseRouter.showSeriesDetail(pathProperties: Map<EventProperty, Any?>, seriesId: Long) =
    (this as AppRouter).showSeriesDetail(pathProperties as Map<String, Any?>, seriesId)

/**
 * Uses the same unchecked map cast as the series detail; categoryId may be null.
 */
@Suppress("UNCHECKED_CAST")
fun BaseRouter.showWorkshopDetails(workshopId: Long, eventId: Long, categoryId: Long?, pathProperties: Map<EventProperty, Any?>) =
    (this as AppRouter).showWorkshopDetails(workshopId, eventId, categoryId, pathProperties as Map<String, Any?>)

/** The explore top bar's back action: the bar itself. */
val SwitchBinding2.backButton: View
    get() = root

// The analytics events in the explore tab's form: a section of a tab opened on the named series,
// class or meditation (the destination).

fun Analytics.trackWorkshopViewedEvent(
    workshop: Workshop,
    event: WorkshopEvent,
    location: Values,
    tab: Values?,
    tabSectionTitle: String?,
    seriesName: String,
) = trackWorkshopViewedEvent(workshop, event, location, tab, tabSectionTitle, null, null, null, seriesName)

/**
 * Fills the three middle parameters with null and passes seriesName last, as the workshop overload
 * does.
 */
fun Analytics.trackPlayMomentEvent(
    title: String,
    location: Values,
    tab: Values?,
    tabSectionTitle: String?,
    seriesName: String,
) = trackPlayMomentEvent(title, location, tab, tabSectionTitle, null, null, null, seriesName)
