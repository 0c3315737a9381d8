/*
 * Runs the Explore tab screen: it shows a list of mixed cell types and turns each tap on a cell
 * into an analytics event followed by a navigation step. observeData wires the binding, back
 * button, adapter and item spacing onto the recycler view, and makes this fragment the adapter's
 * listener so taps reach onEvent. onEvent dispatches on the tapped cell's type twice, first to log
 * a content section event and then to route. Each route passes a map of path properties built from
 * the explore location, the explore tab, the section title and a path section title.
 */
package com.cyletix.lasting.v2.scenes.main.explore

import decoration.SpacingItemDecoration
import items.ClassItem
import app.adapters.MultiTypeAdapter
import app.util.LiveDataUtils
import android.content.res.Resources
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty.LOCATION
import com.garvovel.core.utils.analytics.EventProperty.PATH_SECTION_TITLE
import com.garvovel.core.utils.analytics.EventProperty.PATH_TAB
import com.garvovel.core.utils.analytics.EventProperty.PATH_TAB_SECTION_TITLE
import com.garvovel.core.utils.analytics.Values.LOCATION_EXPLORE_TAB
import com.garvovel.core.utils.analytics.Values.SECTION_ALL_TOPICS
import com.garvovel.core.utils.analytics.Values.SECTION_ESSENTIALS
import com.garvovel.core.utils.analytics.Values.SECTION_EXPLORE_BY_CONTENT_TYPE
import com.garvovel.core.utils.analytics.Values.SECTION_FEATURED_ON_DEMAND_CLASSES
import com.garvovel.core.utils.analytics.Values.SECTION_LIVE_CLASSES
import com.garvovel.core.utils.analytics.Values.SECTION_MEDITATIONS
import com.garvovel.core.utils.analytics.Values.SECTION_ON_DEMAND_CLASSES
import com.garvovel.core.utils.analytics.Values.SECTION_SERIES
import com.garvovel.core.utils.analytics.Values.SECTION_UPCOMING_CLASSES
import com.garvovel.core.utils.analytics.Values.SECTION_VIEW_MORE_LIVE_CLASSES
import com.garvovel.core.utils.analytics.Values.SECTION_VIEW_MORE_ON_DEMAND_CLASSES
import com.garvovel.core.utils.analytics.Values.SECTION_WHATS_ON_YOUR_MIND
import com.garvovel.core.utils.analytics.Values.TAB_EXPLORE
import viewmodel.ActionViewModel
import explore.BaseExploreFragment
import content.ContentType
import explore.cells.ContentTypeCell
import explore.cells.FlaggedTopicCell
import explore.cells.MeditationCell
import explore.cells.OnDemandWorkshopsCell
import explore.cells.SeriesContainerCell
import explore.cells.SessionCell
import explore.cells.TopicSubtitleCell
import explore.cells.UpcomingWorkshopsCell
import app.ui.binding.ExploreBinding
import app.navigation.AppRouter as Router

/**
 * The view model class is handed to the base constructor; viewModel, router, binding and mAdapter
 * used below are inherited from BaseExploreFragment.
 */
class ExploreFragment : BaseExploreFragment<ExploreViewModel, Router>(ExploreViewModel::class) {

    /**
     * The binding built from this layout must be an ExploreBinding, or the cast in observeData
     * throws ClassCastException.
     */
    override fun getLayoutId(): Int = R.layout.fragment_explore

    override fun observeData() {
        super.observeData()

        // The inherited binding is cast once here so the generated views and the viewModel
        // variable can be reached.
        val binding = binding as ExploreBinding
        binding.viewModel = viewModel
        // activity is null when the fragment is detached, so a click then does nothing.
        binding.topBar.backButton.setOnClickListener { activity?.onBackPressed() }

        val cellsAdapter = MultiTypeAdapter()
        // Setting this fragment as the listener is what routes cell taps into onEvent.
        cellsAdapter.listener = this
        this.mAdapter = cellsAdapter

        // Converts 48 density-independent units to pixels with the system display density, for
        // example 48 × 2.0 = 96 px, truncated by toInt; the second argument is passed through
        // unchanged.
        val spaceDecoration = SpacingItemDecoration((48 * Resources.getSystem().displayMetrics.density).toInt(), 2)
        binding.recyclerView.addItemDecoration(spaceDecoration)
        binding.recyclerView.adapter = this.mAdapter
    }

    /**
     * A null data, or a type not checked below, matches no branch, so nothing is logged or opened.
     * The analytics pass always runs before the routing pass, so each event is logged before
     * navigation starts.
     */
    override fun onEvent(data: Any?) {
        data.let {
            // Analytics
            when (it) {
                is FlaggedTopicCell -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_WHATS_ON_YOUR_MIND.displayName, seriesName = it.topic)
                is TopicSubtitleCell -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_ALL_TOPICS.displayName, seriesName = it.topic)
                is ContentTypeCell -> {
                    // Used as a statement, so a content type not listed here logs no event.
                    when (it.contentType) {
                        ContentType.SERIES -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, seriesName = SECTION_SERIES.displayName)
                        ContentType.MEDITATIONS -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, seriesName = SECTION_MEDITATIONS.displayName)
                        ContentType.LIVE_CLASSES -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, seriesName = SECTION_LIVE_CLASSES.displayName)
                        ContentType.ON_DEMAND_CLASSES -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, seriesName = SECTION_ON_DEMAND_CLASSES.displayName)
                    }
                }
                is SeriesContainerCell -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_ESSENTIALS.displayName, seriesName = SECTION_SERIES.displayName)
                is SessionCell -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_ESSENTIALS.displayName, seriesName = it.title)
                is UpcomingWorkshopsCell -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_UPCOMING_CLASSES.displayName, seriesName = SECTION_VIEW_MORE_LIVE_CLASSES.displayName)
                is OnDemandWorkshopsCell -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_FEATURED_ON_DEMAND_CLASSES.displayName, seriesName = SECTION_VIEW_MORE_ON_DEMAND_CLASSES.displayName)
                is ClassItem -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, if (it.isUpcoming) SECTION_UPCOMING_CLASSES.displayName else SECTION_FEATURED_ON_DEMAND_CLASSES.displayName, seriesName = it.title)
                is MeditationCell -> Analytics.trackContentSectionedOpenedEvent(TAB_EXPLORE, SECTION_MEDITATIONS.displayName, seriesName = it.title)
            }
            // Routing
            if (it is FlaggedTopicCell) {
                // Opens filtering for the tapped topic, labelled with the section that holds the
                // cell, here the What's On Your Mind section.
                router.showExploreFiltering(it.topicId, SECTION_WHATS_ON_YOUR_MIND.displayName, false)
            } else if (it is TopicSubtitleCell) {
                // Same filtering screen as a flagged topic, but labelled with the All Topics
                // section.
                router.showExploreFiltering(it.topicId, SECTION_ALL_TOPICS.displayName, false)
            } else if (it is ContentTypeCell) {
                when (it.contentType) {
                    ContentType.SERIES -> {
                        // The path section title names the chosen content type, while the tab
                        // section title stays Explore By Content Type for all four types.
                        router.openSeries(mapOf(
                                LOCATION to LOCATION_EXPLORE_TAB,
                                PATH_TAB to TAB_EXPLORE,
                                PATH_TAB_SECTION_TITLE to SECTION_EXPLORE_BY_CONTENT_TYPE.displayName,
                                PATH_SECTION_TITLE to SECTION_SERIES.displayName
                        ))
                    }
                    // The meditations screen takes the same four path keys plus a boolean flag
                    // that is passed as false.
                    ContentType.MEDITATIONS -> router.showMeditations(mapOf(
                            LOCATION to LOCATION_EXPLORE_TAB,
                            PATH_TAB to TAB_EXPLORE,
                            PATH_TAB_SECTION_TITLE to SECTION_EXPLORE_BY_CONTENT_TYPE.displayName,
                            PATH_SECTION_TITLE to SECTION_MEDITATIONS.displayName
                    ), false)
                    ContentType.LIVE_CLASSES -> {
                        // The first argument is null here and for every other live or on-demand
                        // class route in this method.
                        router.openLiveClasses(null, pathProperties = mapOf(
                                LOCATION to LOCATION_EXPLORE_TAB,
                                PATH_TAB to TAB_EXPLORE,
                                PATH_TAB_SECTION_TITLE to SECTION_EXPLORE_BY_CONTENT_TYPE.displayName,
                                PATH_SECTION_TITLE to SECTION_LIVE_CLASSES.displayName
                        ))
                    }
                    ContentType.ON_DEMAND_CLASSES -> {
                        router.openOnDemandClasses(null, pathProperties = mapOf(
                                LOCATION to LOCATION_EXPLORE_TAB,
                                PATH_TAB to TAB_EXPLORE,
                                PATH_TAB_SECTION_TITLE to SECTION_EXPLORE_BY_CONTENT_TYPE.displayName,
                                PATH_SECTION_TITLE to SECTION_ON_DEMAND_CLASSES.displayName
                        ))
                    }
                }
            } else if (it is SeriesContainerCell) {
                // Opens the same series list as the SERIES content type, but the tab section title
                // is Essentials.
                router.openSeries(mapOf(
                        LOCATION to LOCATION_EXPLORE_TAB,
                        PATH_TAB to TAB_EXPLORE,
                        PATH_TAB_SECTION_TITLE to SECTION_ESSENTIALS.displayName,
                        PATH_SECTION_TITLE to SECTION_SERIES.displayName
                ))
            } else if (it is SessionCell) {
                // Opens one series by the cell's seriesId, with the session's title as the path
                // section title.
                router.showSeriesDetail(mapOf(
                        LOCATION to LOCATION_EXPLORE_TAB,
                        PATH_TAB to TAB_EXPLORE,
                        PATH_TAB_SECTION_TITLE to SECTION_ESSENTIALS.displayName,
                        PATH_SECTION_TITLE to it.title
                ), it.seriesId)
            } else if (it is UpcomingWorkshopsCell) {
                // The "view more" upcoming cell lands on the live classes list, tagged with the
                // Upcoming Classes section.
                router.openLiveClasses(null, pathProperties = mapOf(
                        LOCATION to LOCATION_EXPLORE_TAB,
                        PATH_TAB to TAB_EXPLORE,
                        PATH_TAB_SECTION_TITLE to SECTION_UPCOMING_CLASSES.displayName,
                        PATH_SECTION_TITLE to SECTION_LIVE_CLASSES.displayName
                ))
            } else if (it is OnDemandWorkshopsCell) {
                // The on-demand counterpart, tagged with the Featured On Demand Classes section.
                router.openOnDemandClasses(null, pathProperties = mapOf(
                        LOCATION to LOCATION_EXPLORE_TAB,
                        PATH_TAB to TAB_EXPLORE,
                        PATH_TAB_SECTION_TITLE to SECTION_FEATURED_ON_DEMAND_CLASSES.displayName,
                        PATH_SECTION_TITLE to SECTION_ON_DEMAND_CLASSES.displayName
                ))
            } else if (it is ClassItem) {
                // Reads the current value of workshopInfoResult; the result is null if no value
                // has arrived yet or no workshop has this id.
                val workshop = LiveDataUtils.getValue(viewModel.workshopInfoResult())?.workshops?.getWorkshopById(it.workshopId)
                // The event is found by both workshop id and event id, and is null under the same
                // conditions.
                val workshopEvent = LiveDataUtils.getValue(viewModel.workshopInfoResult())?.workshopEvents?.getWorkshopEvent(it.workshopId, it.eventId)
                val isUpcoming = it.isUpcoming

                // The viewed event is logged only when both lookups succeed, and navigation below
                // happens either way.
                if (workshop != null && workshopEvent != null) {
                    // The section name is chosen from isUpcoming: true gives Live Classes and
                    // false gives On Demand Classes. The path map below uses Upcoming Classes and
                    // Featured On Demand Classes for the same choice.
                    Analytics.trackWorkshopViewedEvent(workshop, workshopEvent, LOCATION_EXPLORE_TAB, TAB_EXPLORE, (if (isUpcoming) SECTION_LIVE_CLASSES else SECTION_ON_DEMAND_CLASSES).displayName, seriesName = it.title)
                }
                // Opens the workshop by its workshop, event and series ids, with the class title
                // as the path section title.
                router.showWorkshopDetails(it.workshopId, it.eventId, it.seriesId, mapOf(
                        LOCATION to LOCATION_EXPLORE_TAB,
                        PATH_TAB to TAB_EXPLORE,
                        PATH_TAB_SECTION_TITLE to if (isUpcoming) SECTION_UPCOMING_CLASSES.displayName else SECTION_FEATURED_ON_DEMAND_CLASSES.displayName,
                        PATH_SECTION_TITLE to it.title
                ))
            } else if (it is MeditationCell) {
                // A meditation tap logs a play event with its title as both the moment and the
                // series name. It then starts a session through the view model instead of routing.
                Analytics.trackPlayMomentEvent(it.title, LOCATION_EXPLORE_TAB, TAB_EXPLORE, SECTION_MEDITATIONS.displayName, seriesName = it.title)
                viewModel.startSession(it.seriesId)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
