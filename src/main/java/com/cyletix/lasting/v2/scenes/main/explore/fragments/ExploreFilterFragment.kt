/*
 * Shows an explore screen filtered by one topic and turns taps on its cells into analytics events
 * and navigation. The fragment arguments supply the topic id and page title before the base
 * class's observeData runs. After that, the view model, app bar state and list adapter are bound,
 * with this fragment set as the adapter's listener. onEvent handles each tap in two passes over
 * the same cell types. The first pass sends a section-opened event only when both the selected
 * topic title and the page title are known. The second pass routes to the matching destination
 * with a path map whose titles may be null.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import app.adapters.MultiTypeAdapter
import explore.BoundExploreFragment as BaseExploreFragment
import app.ui.binding.ExploreFilterBinding
import explore.cells.MeditationCell
import explore.cells.OnDemandWorkshopsCell
import explore.cells.SeriesContainerCell
import explore.cells.SessionCell
import explore.cells.UpcomingWorkshopsCell
import com.bumptech.glide.dpToPx
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import decoration.SpacingItemDecoration
import app.util.currentValue
import app.util.LiveDataUtils.isActive as isReady
import app.navigation.AppRouter
import app.navigation.AppRouter as OnboardingRouter
import routing.sendEvent
import routing.showLiveClasses
import routing.showOnDemandClasses
import viewmodel.ActionViewModel
import appbar.AppBarState
import themes.ColorTheme as BarStyle
import routing.getWorkshopById
import routing.getWorkshopEvent
import routing.trackContentSectionedOpenedEvent
import routing.trackWorkshopViewedEvent
import routing.trackPlayMomentEvent
import com.cyletix.lasting.v2.scenes.main.explore.showSeriesDetail
import com.cyletix.lasting.v2.scenes.main.explore.showWorkshopDetails
import items.ClassItem

class ExploreFilterFragment : BaseExploreFragment<ExploreFilterViewModel, ExploreFilterBinding>(ExploreFilterViewModel::class) {
    override fun getLayoutId(): Int =
        R.layout.fragment_explore_filter

    /**
     * Arguments are read before super.observeData() so topicId and pageTitle are already set when
     * the base setup runs. With no arguments at all, both keep their previous values. A missing
     * TOPIC_ID_EXTRA gives -1, and a missing EXPLORE_SECTION_EXTRA gives a null pageTitle, which
     * later turns off the tracking pass in onEvent.
     */
    override fun observeData() {
        arguments?.let {
            viewModel.topicId = it.getLong("TOPIC_ID_EXTRA", -1)
            pageTitle = it.getString("EXPLORE_SECTION_EXTRA")
        }

        super.observeData()
        // Every binding!! here throws if the view binding is null, so this method must only run
        // while the view exists.
        binding!!.viewModel = viewModel

        binding!!.header.appBarState = AppBarState(BarStyle.TRANSPARENT, isOverlay = true)

        // The adapter is created here, after the base setup, and this fragment is set as its
        // listener, the object that receives the cells' ActionViewModel events.
        mAdapter = MultiTypeAdapter().apply {
            listener = this@ExploreFilterFragment
        }

        binding!!.recyclerView.run {
            // Item spacing is given as 48 dp converted to pixels for the current screen density.
            addItemDecoration(
                SpacingItemDecoration(dpToPx(48), 2)
            )
        }

        binding!!.recyclerView.adapter = mAdapter

        viewModel.topicsResult().observe(viewLifecycleOwner) {
        }
    }

    /**
     * Does nothing unless isReady(this) holds. Each cell type then goes through the tracking block
     * and the navigation block in that order, so the analytics event is sent before navigation
     * starts.
     */
    override fun onEvent(data: ActionViewModel) {
        if (isReady(this)) {
            // tracking
            viewModel.selectedTopic?.title?.let { topicName ->
                pageTitle?.let { tabTitle ->
                    val action = data
                    // Cell types not listed in this when send no section-opened event. The event
                    // is also skipped entirely when either the topic title or pageTitle is null.
                    when (action) {
                        is SeriesContainerCell -> {
                            Analytics.trackContentSectionedOpenedEvent(
                                Values.TAB_EXPLORE, tabTitle, topicName,
                                Values.SECTION_SERIES.displayName, subSectionTitle = Values.SECTION_SERIES.displayName
                            )
                        }

                        is SessionCell -> {
                            // Unlike SeriesContainerCell, which repeats the series label as its
                            // sub-section, a session uses its own title as the sub-section under
                            // the series section.
                            val path = action.title
                            Analytics.trackContentSectionedOpenedEvent(
                                Values.TAB_EXPLORE, tabTitle, topicName,
                                Values.SECTION_SERIES.displayName,
                                subSectionTitle = path
                            )
                        }

                        is UpcomingWorkshopsCell -> {
                            Analytics.trackContentSectionedOpenedEvent(
                                Values.TAB_EXPLORE, tabTitle, topicName,
                                Values.SECTION_LIVE_CLASSES.displayName,
                                subSectionTitle = Values.SECTION_VIEW_MORE_LIVE_CLASSES.displayName
                            )
                        }

                        is OnDemandWorkshopsCell -> {
                            Analytics.trackContentSectionedOpenedEvent(
                                Values.TAB_EXPLORE, tabTitle, topicName,
                                Values.SECTION_ON_DEMAND_CLASSES.displayName,
                                subSectionTitle = Values.SECTION_VIEW_MORE_ON_DEMAND_CLASSES.displayName
                            )
                        }

                        is ClassItem -> {
                            // The section depends on the cell. For example, isLive = true reports
                            // the live-classes section and isLive = false reports the on-demand
                            // section, with the class title as the sub-section.
                            Analytics.trackContentSectionedOpenedEvent(
                                Values.TAB_EXPLORE, tabTitle, topicName,
                                (if (action.isLive) Values.SECTION_LIVE_CLASSES else Values.SECTION_ON_DEMAND_CLASSES).displayName,
                                subSectionTitle = action.title
                            )
                        }

                        is MeditationCell -> {
                            Analytics.trackContentSectionedOpenedEvent(
                                Values.TAB_EXPLORE, tabTitle, topicName,
                                Values.SECTION_MEDITATIONS.displayName,
                                subSectionTitle = action.title
                            )
                        }
                    }
                }
            }

            // navigation
            val topicName = viewModel.selectedTopic?.title
            // These values are not null-checked, so a missing topic or page title is passed as
            // null inside the path maps below, and navigation still happens.
            val tabTitle = pageTitle
            // OnboardingRouter is an import alias of AppRouter, so every cast in this block
            // targets the same type. Each cast throws ClassCastException if router is not an
            // AppRouter.
            when (val action = data) {
                is SeriesContainerCell -> {
                    (router as OnboardingRouter).sendEvent(
                        mapOf(
                            EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB,
                            EventProperty.PATH_TAB to Values.TAB_EXPLORE,
                            EventProperty.PATH_TAB_SECTION_TITLE to tabTitle,
                            EventProperty.PATH_SECTION_TITLE to topicName,
                            EventProperty.PATH_SUB_SECTION_TITLE to Values.SECTION_SERIES.displayName,
                            EventProperty.PATH_SUB_SUB_SECTION_TITLE to Values.SECTION_SERIES.displayName
                        )
                    )
                }

                is SessionCell -> {
                    (router as AppRouter).showSeriesDetail(
                        mapOf(
                            EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB,
                            EventProperty.PATH_TAB to Values.TAB_EXPLORE,
                            EventProperty.PATH_TAB_SECTION_TITLE to tabTitle,
                            EventProperty.PATH_SECTION_TITLE to topicName,
                            EventProperty.PATH_SUB_SECTION_TITLE to Values.SECTION_SERIES.displayName,
                            EventProperty.PATH_SUB_SUB_SECTION_TITLE to action.title
                        ),
                        action.seriesId
                    )
                }

                is UpcomingWorkshopsCell -> {
                    (router as OnboardingRouter).showLiveClasses(
                        viewModel.selectedTopic?.id,
                        mapOf(
                            EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB,
                            EventProperty.PATH_TAB to Values.TAB_EXPLORE,
                            EventProperty.PATH_TAB_SECTION_TITLE to tabTitle,
                            EventProperty.PATH_SECTION_TITLE to topicName,
                            EventProperty.PATH_SUB_SECTION_TITLE to Values.SECTION_LIVE_CLASSES.displayName,
                            EventProperty.PATH_SUB_SUB_SECTION_TITLE to Values.SECTION_VIEW_MORE_LIVE_CLASSES.displayName
                        ),
                        1
                    )
                }

                is OnDemandWorkshopsCell -> {
                    (router as OnboardingRouter).showOnDemandClasses(
                        viewModel.selectedTopic?.id,
                        mapOf(
                            EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB,
                            EventProperty.PATH_TAB to Values.TAB_EXPLORE,
                            EventProperty.PATH_TAB_SECTION_TITLE to tabTitle,
                            EventProperty.PATH_SECTION_TITLE to topicName,
                            EventProperty.PATH_SUB_SECTION_TITLE to Values.SECTION_ON_DEMAND_CLASSES.displayName,
                            EventProperty.PATH_SUB_SUB_SECTION_TITLE to Values.SECTION_VIEW_MORE_ON_DEMAND_CLASSES.displayName
                        ),
                        1
                    )
                }

                is ClassItem -> {
                    // Reads the current value of workshopInfoResult without observing it. workshop
                    // is null when there is no current value or its workshops list is null.
                    val workshop =
                        currentValue(viewModel.workshopInfoResult())?.workshops?.let {
                            // return@let exits only the let lambda, so the lookup result becomes
                            // the value of workshop.
                            return@let getWorkshopById(it, action.workshopId)
                        }
                    // Matches the event using both the workshop id and the event id from the
                    // tapped item. The result is null under the same conditions as the workshop
                    // lookup above.
                    val workshopEvent =
                        currentValue(viewModel.workshopInfoResult())?.workshopEvents?.let { events ->
                            return@let getWorkshopEvent(
                                events,
                                action.workshopId,
                                action.eventId
                            )
                        }
                    // Derived once and used for both the analytics section and the navigation
                    // path, so the two always agree. For example, isLive = false gives the
                    // on-demand section in both places.
                    val isOnDemand = !action.isLive
                    // The workshop-viewed event needs the workshop, its event, the topic title and
                    // pageTitle all to be present. Navigation to the workshop details below
                    // happens regardless of this check.
                    if (workshop != null && workshopEvent != null) {
                        viewModel.selectedTopic?.title?.let { topicTitle ->
                            pageTitle?.let { sectionTitle ->
                                Analytics.trackWorkshopViewedEvent(
                                    workshop = workshop,
                                    workshopEvent = workshopEvent,
                                    location = Values.LOCATION_EXPLORE_TAB,
                                    path_tab = Values.TAB_EXPLORE,
                                    path_tab_section_title = sectionTitle,
                                    path_section_title = topicTitle,
                                    path_sub_section_title = if (isOnDemand) Values.SECTION_ON_DEMAND_CLASSES.displayName else Values.SECTION_LIVE_CLASSES.displayName,
                                    path_sub_sub_section_title = action.title
                                )
                            }
                        }
                    }

                    (router as AppRouter).showWorkshopDetails(action.workshopId, action.eventId, action.sessionId,
                        mapOf(
                            EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB,
                            EventProperty.PATH_TAB to Values.TAB_EXPLORE,
                            EventProperty.PATH_TAB_SECTION_TITLE to tabTitle,
                            EventProperty.PATH_SECTION_TITLE to topicName,
                            EventProperty.PATH_SUB_SECTION_TITLE to (if (isOnDemand) Values.SECTION_ON_DEMAND_CLASSES else Values.SECTION_LIVE_CLASSES).displayName,
                            EventProperty.PATH_SUB_SUB_SECTION_TITLE to action.title
                        ))
                }

                is MeditationCell -> {
                    // The meditation title is passed both as the first argument and as
                    // meditationName.
                    Analytics.trackPlayMomentEvent(
                        action.title,
                        Values.LOCATION_EXPLORE_TAB,
                        Values.TAB_EXPLORE,
                        tabTitle,
                        topicName,
                        Values.SECTION_MEDITATIONS.displayName,
                        meditationName = action.title
                    )

                    // Meditations start a session in the view model instead of navigating through
                    // the router.
                    viewModel.startSession(action.seriesId)
                }
            }
        }
    }
}
