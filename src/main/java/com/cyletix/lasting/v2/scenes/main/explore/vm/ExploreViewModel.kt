/*
 * Builds the Explore screen's ordered list of cells from the user, topic, series, workshop and
 * purchased-workshop results. Each section cell comes from a transform of one result, or from a
 * MediatorLiveData that rebuilds whenever any of its sources emits. The top-level cells mediator
 * then assembles those section values into a fixed order, but only once user data exists. The
 * section builders treat a missing resource as loading, and they return null to drop a section
 * that has nothing to show. A separate Boolean mediator watches all five results and decides when
 * the whole screen shows its error state.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.auth.usecase.LogoutUseCase
import viewmodel.ActionViewModel as BaseCell
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Topic
import remoteconfig.AppRemoteConfig
import content.ContentType
import explore.cells.AllTopicsContainerCell
import explore.cells.ContentTypeCell
import explore.cells.ContentTypeContainerCell
import explore.cells.ExploreHeadingCell
import explore.cells.FlaggedTopicCell
import explore.cells.MeditationCell
import explore.cells.MeditationsContainerCell
import explore.cells.OnDemandWorkshopsCell
import explore.SeriesCell
import explore.cells.SeriesContainerCell
import explore.cells.TopicCell
import explore.cells.TopicsContainerCell
import explore.cells.UpcomingWorkshopsCell
import app.util.currentData
import app.util.isError
import app.util.isLoading
import app.util.transform
import app.resource.Resource
import app.resource.ResourceStatus
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchSessionByIdUseCase
import app.topic.usecase.FetchTopicsUseCase
import app.adapters3.FetchUserUseCase
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import workshopcells.buildOnDemandWorkshopCells
import workshopcells.buildUpcomingWorkshopCells

/**
 * Every use case is handed straight to BaseExploreViewModel; this class reads results only through
 * accessors such as userResult() and topicsResult().
 */
class ExploreViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchTopicsUseCase: FetchTopicsUseCase,
    fetchSeriesUseCase: FetchSeriesUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    fetchSessionByIdUseCase: FetchSessionByIdUseCase,
    fetchUserSessionByIdUseCase: EvvoToByIdFetcher,
    markUserSessionStartedUseCase: SessionLoader,
    logoutUseCase: LogoutUseCase
) : BaseExploreViewModel(
    fetchUserUseCase,
    fetchTopicsUseCase,
    fetchSeriesUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    fetchSessionByIdUseCase,
    fetchUserSessionByIdUseCase,
    markUserSessionStartedUseCase,
    logoutUseCase
) {

    /**
     * The heading is picked once per view model instance, so it stays the same while the instance
     * lives. A random remote-config option is used when any exist; otherwise the default string
     * resource is used.
     */
    private val message: String =
        if (AppRemoteConfig.exploreMessageOptions.isNotEmpty())
            AppRemoteConfig.exploreMessageOptions.random()
        else
            MainApplication.context.getString(R.string.explore_header_message_default)

    /**
     * Rebuilt on every topicsResult emission. cellsUpdate hides this section from teenage users.
     */
    private val popularTopicCell =
        transform(topicsResult()) { popularTopicCell(it) }
    /**
     * Keeps only series whose category title matches the essentials category string.
     */
    private val essentialsCell =
        transform(seriesResult()) { essentialsCell(it) }

    /**
     * Any of the three sources can change the cell, so each one triggers a rebuild. The last call
     * gives the mediator a value before any source emits, with loading reflecting the sources'
     * state at that moment.
     */
    private val upcomingWorkshopsCell: LiveData<UpcomingWorkshopsCell> = MediatorLiveData<UpcomingWorkshopsCell>().apply {
        addSource(userResult()) { upcomingWorkshopsCellUpdate(this) }
        addSource(workshopInfoResult()) { upcomingWorkshopsCellUpdate(this) }
        addSource(purchasedWorkshopsResult()) { upcomingWorkshopsCellUpdate(this) }
        upcomingWorkshopsCellUpdate(this)
    }

    /**
     * Wired the same way as the upcoming section, so both workshop sections always see the same
     * inputs.
     */
    private val onDemandWorkshopsCell: LiveData<OnDemandWorkshopsCell> = MediatorLiveData<OnDemandWorkshopsCell>().apply {
        addSource(userResult()) { onDemandWorkshopsCellUpdate(this) }
        addSource(workshopInfoResult()) { onDemandWorkshopsCellUpdate(this) }
        addSource(purchasedWorkshopsResult()) { onDemandWorkshopsCellUpdate(this) }
        onDemandWorkshopsCellUpdate(this)
    }

    private val meditationContainerCell =
        transform(seriesResult()) { meditationContainerCell(it) }

    private val allTopicsCell =
        transform(topicsResult()) { allTopicsCell(it) }

    /**
     * The order of addSource calls does not set the display order; cellsUpdate fixes it.
     * userResult is a direct source because no list is built until user data exists.
     */
    private val cells: LiveData<List<BaseCell>> = MediatorLiveData<List<BaseCell>>().apply {
        addSource(userResult()) { cellsUpdate(this) }
        addSource(popularTopicCell) { cellsUpdate(this) }
        addSource(essentialsCell) { cellsUpdate(this) }
        addSource(meditationContainerCell) { cellsUpdate(this) }
        addSource(upcomingWorkshopsCell) { cellsUpdate(this) }
        addSource(onDemandWorkshopsCell) { cellsUpdate(this) }
        addSource(allTopicsCell) { cellsUpdate(this) }
        cellsUpdate(this)
    }

    /**
     * Public flag for the screen's error state, recomputed when any of the five results changes.
     */
    val shouldShowError: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(userResult()) { shouldShowErrorUpdate(this) }
        addSource(purchasedWorkshopsResult()) { shouldShowErrorUpdate(this) }
        addSource(workshopInfoResult()) { shouldShowErrorUpdate(this) }
        addSource(seriesResult()) { shouldShowErrorUpdate(this) }
        addSource(topicsResult()) { shouldShowErrorUpdate(this) }
        shouldShowErrorUpdate(this)
    }

    override fun getCells(): LiveData<List<BaseCell>> = cells

    /**
     * Reads the current value of each section, so it must run after any section emits. With no
     * user data it returns without setting a value, and the previous list stays in place.
     */
    private fun cellsUpdate(v: MediatorLiveData<List<BaseCell>>) {
        val user = userResult().currentData() ?: return
        val popularTopics = popularTopicCell.value
        val essentials = essentialsCell.value
        val workshops = upcomingWorkshopsCell.value
        val onDemandWorkshops = onDemandWorkshopsCell.value
        val meditationCell = meditationContainerCell.value
        val allTopicsCell = allTopicsCell.value
        v.value = mutableListOf<BaseCell>().apply {
            add(ExploreHeadingCell(message))
            // Teenage users never see the popular topics or all topics sections.
            if (!user.isTeenager && popularTopics != null)
                add(popularTopics)
            // One ContentTypeCell per ContentType value, in enum declaration order. This entry
            // depends on no source, so it is always present.
            add(ContentTypeContainerCell(ContentType.values().map(::ContentTypeCell)))
            if (essentials != null)
                add(essentials)
            // The workshop builders always emit a cell, even with an empty list. A section is
            // therefore shown only while loading or when it has cells. For example, loading=false
            // with zero cells drops it.
            if (workshops != null && (workshops.loading || workshops.cells.isNotEmpty()))
                add(workshops)
            if (onDemandWorkshops != null && (onDemandWorkshops.loading || onDemandWorkshops.cells.isNotEmpty()))
                add(onDemandWorkshops)
            if (meditationCell != null)
                add(meditationCell)
            if (!user.isTeenager && allTopicsCell != null)
                add(allTopicsCell)
        }
    }



    /**
     * loading is true while any of the three sources is still loading. cells stays empty until
     * user, workshop and event data are all present and non-empty.
     */
    private fun onDemandWorkshopsCellUpdate(v: MediatorLiveData<OnDemandWorkshopsCell>) {
        val resource = workshopInfoResult().currentData()
        val user = userResult().currentData()
        val pw = purchasedWorkshopsResult().currentData()
        val loading = userResult().isLoading() || workshopInfoResult().isLoading() || purchasedWorkshopsResult().isLoading()
        val workshops = resource?.workshops ?: listOf()
        val workshopEvents = resource?.workshopEvents ?: mapOf()
        
        val cells = if (user != null && workshops.isNotEmpty() && workshopEvents.isNotEmpty()) {
            val userId = user.id
            // On-demand events have no start time; one event is kept per featured workshop.
            val allEvents = workshopEvents.values.flatten()
            // Lowercasing makes the match case-insensitive but still exact: "Featured" matches,
            // "Featured Sessions" does not.
            val onDemandWorkshops = workshops.filter { workshop -> workshop.categories.any { it.title.lowercase() == "featured" } }
            // Sorting by event id before distinctBy keeps the lowest-id event for each workshop.
            // For example, events 7 and 3 for the same workshop leave only event 3.
            val filteredOnDemandEvents = allEvents.filter { it.startTime == null && onDemandWorkshops.isNotEmpty() }
                .filter { event -> onDemandWorkshops.any { it.id == event.workshopId } }
                .sortedBy { it.id }
                .distinctBy { it.workshopId }
                
            // The full workshop list is passed in; only the events are limited to featured
            // on-demand ones. The built cells are then ordered by title.
            buildOnDemandWorkshopCells(
                userId,
                workshops,
                filteredOnDemandEvents,
                pw
            ).sortedBy { it.title }
        } else listOf()
        
        // loading is set after construction, so the heading and cells are fixed before the flag is
        // applied.
        v.value = OnDemandWorkshopsCell(MainApplication.context.getString(R.string.cases_explore_on_demand_workshops_heading_title), cells).apply {
            this.loading = loading
        }
    }

    /**
     * Unlike the on-demand section, the whole event map goes to the builder without filtering, and
     * the builder's order is kept.
     */
    private fun upcomingWorkshopsCellUpdate(v: MediatorLiveData<UpcomingWorkshopsCell>) {
        val resource = workshopInfoResult().currentData()
        val user = userResult().currentData()
        val pw = purchasedWorkshopsResult().currentData()
        val loading = userResult().isLoading() || workshopInfoResult().isLoading() || purchasedWorkshopsResult().isLoading()
        val workshops = resource?.workshops ?: listOf()
        val workshopEvents = resource?.workshopEvents ?: mapOf()
        
        val cells = if (user != null && workshops.isNotEmpty() && workshopEvents.isNotEmpty()) {
            buildUpcomingWorkshopCells(
                user.id,
                workshops,
                workshopEvents,
                pw
            )
        } else listOf()
        
        v.value = UpcomingWorkshopsCell(MainApplication.context.getString(R.string.explore_aspirant_workshops_heading_title), cells).apply {
            this.loading = loading
        }
    }




    // The error state shows when more than three of the five sources failed, or when the user
    // source failed with no data, since no cells are built without it.
    private fun shouldShowErrorUpdate(v: MediatorLiveData<Boolean>) {
        // Worked case: user failed but still holds data, and series and topics failed, which gives
        // 3 and no error screen. One more workshop failure makes 4, and the error screen shows.
        val errors = listOf(
            userResult().isError(),
            workshopInfoResult().isError(),
            purchasedWorkshopsResult().isError(),
            seriesResult().isError(),
            topicsResult().isError()
        )
        // Otherwise four or five of the five sources must be in error; with three failures the
        // screen still renders whatever the other two produced, as long as user data exists.
        v.value = errors.count { it } > 3 ||
            (userResult().isError() && userResult().currentData() == null)
    }

    /**
     * These builders take only a resource and read app-wide resources and remote config. A null
     * resource is treated as LOADING with no data.
     */
    companion object {
        /**
         * Unlike the meditation and topic builders, this one returns null whenever no series
         * match, even while loading. So with no data yet, the essentials section is absent rather
         * than shown as loading.
         */
        private fun essentialsCell(loadResource: Resource<List<Series>>?): SeriesContainerCell? {
            val status = loadResource?.status ?: ResourceStatus.LOADING
            val data = loadResource?.data ?: listOf()
            
            val series = data.filter {
                it.category?.title?.equals(
                    MainApplication.context.getString(R.string.essentials_default_category_title),
                    ignoreCase = true
                ) == true
            }
            if (status == ResourceStatus.SUCCESS && data.isEmpty()) return null
            if (series.isEmpty()) return null
            
            return SeriesContainerCell(
                title = MainApplication.context.getString(R.string.essentials_default_category_title),
                isHorizontal = true,
                addBackground = series.isNotEmpty(),
                cells = series.map {
                    SeriesCell(
                        id = it.id,
                        title = it.title ?: "",
                        thumbnailUrl = it.libraryCoverUrl,
                        sessionCount = it.sessionCount,
                        averageSessionLength = it.averageSessionLength,
                        categoryTitle = it.category?.title,
                        showPlayButton = it.sessionCount == 1
                    )
                }
            ).apply {
                loading = status == ResourceStatus.LOADING
            }
        }

        private fun meditationContainerCell(loadResource: Resource<List<Series>>?): MeditationsContainerCell? {
            val status = loadResource?.status ?: ResourceStatus.LOADING
            // Only single-session series count as meditations. While loading with no data, it
            // returns an empty container flagged as loading.
            val data = (loadResource?.data ?: listOf()).filter { it.sessionCount == 1 }
            if (status == ResourceStatus.SUCCESS && data.isEmpty()) return null
            return MeditationsContainerCell(data.map { MeditationCell(it.id, it.title ?: "", it.libraryCoverUrl, it.averageSessionLength) }).apply {
                loading = status == ResourceStatus.LOADING
            }
        }

        private fun popularTopicCell(loadResource: Resource<List<Topic>>?): TopicsContainerCell? {
            val status = loadResource?.status ?: ResourceStatus.LOADING
            val data = loadResource?.data ?: listOf()
            // Keeps only topics whose id appears in the remote-config popular list.
            val popularTopicIdsData = data.filter { topic -> AppRemoteConfig.explorePopularTopics.any { topic.id == it } }
            if (status == ResourceStatus.SUCCESS && popularTopicIdsData.isEmpty()) return null
            // If the data holds duplicate ids, associateBy keeps the last topic for each id.
            val map = popularTopicIdsData.associateBy { it.id }
            // Display order follows the config list, not the data. For example, config [5, 2] with
            // data [2, 5, 9] yields cells 5 then 2, and config ids missing from the data are
            // dropped.
            return TopicsContainerCell(
                cells = AppRemoteConfig.explorePopularTopics
                    .mapNotNull { map[it] }
                    .map { FlaggedTopicCell(it.id, it.title, false, false) }
            ).apply {
                loading = status == ResourceStatus.LOADING
            }
        }

        private fun allTopicsCell(loadResource: Resource<List<Topic>>?): AllTopicsContainerCell? {
            val status = loadResource?.status ?: ResourceStatus.LOADING
            val data = loadResource?.data ?: listOf()
            // A successful but empty topic list drops the section; otherwise every topic becomes a
            // cell in data order.
            if (status == ResourceStatus.SUCCESS && data.isEmpty()) return null
            return AllTopicsContainerCell(data.map {
                TopicCell(id = it.id, title = it.title, thumbnailUrl = it.thumbnailUrl)
            }).apply {
                loading = status == ResourceStatus.LOADING
            }
        }

        // The four transforms under the names the R8 lambda hubs (SceneConfigurator 27, 28 and
        // its default case, InitLambda 0) call them by.
        @JvmStatic
        fun transformResource(loadResource: Resource<List<Topic>>?): TopicsContainerCell? = popularTopicCell(loadResource)

        /**
         * Same result as essentialsCell, including null when no series match the essentials
         * category.
         */
        @JvmStatic
        fun formatResource(loadResource: Resource<List<Series>>?): SeriesContainerCell? = essentialsCell(loadResource)

        @JvmStatic
        fun resolveResource(loadResource: Resource<List<Series>>?): MeditationsContainerCell? = meditationContainerCell(loadResource)

        @JvmStatic
        fun mapAllTopicsCell(loadResource: Resource<List<Topic>>?): AllTopicsContainerCell? = allTopicsCell(loadResource)
    }
}
