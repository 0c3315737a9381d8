/*
 * Builds the explore screen's sections for one topic, chosen through topicId. The series, topic,
 * user, workshop and purchase results come from BaseExploreViewModel. Series are split into a
 * multi-session essentials container and a single-session meditation container, and workshop data
 * becomes an upcoming section and an on-demand section, each held in its own LiveData. A
 * MediatorLiveData merges whichever sections exist into the list that getCells returns. topicId is
 * read on each rebuild and is never observed, so it must be set before the sources emit; while it
 * is null, each builder returns null or leaves its section unset.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import app.util.currentValue
import app.util.isLoading
import androidx.lifecycle.map
import explore.cells.MeditationCell
import explore.cells.MeditationsContainerCell
import explore.cells.OnDemandWorkshopsCell
import explore.cells.SeriesContainerCell
import explore.cells.SessionCell
import explore.cells.UpcomingWorkshopsCell
import workshopcells.buildUpcomingWorkshopCells as buildClassItems
import app.workshop.cell.ValidatedWorkshopCell
import com.cyletix.lasting.MainApplication.Companion.appContext
import textutils.capitalizeEachWord as formatTitle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.topic.usecase.FetchTopicsUseCase
import app.adapters3.FetchUserUseCase
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getSeriesRecords
import com.garvovel.core.domain.model.extensions.getWorkshopRecords
import viewmodel.ActionViewModel
import app.evvoto.EvvoToByIdFetcher as FetchUserSessionByIdUseCase
import app.evvoto.SessionLoader as MarkUserSessionStartedUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.resource.Resource
import app.resource.ResourceStatus
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchSessionByIdUseCase
import app.auth.usecase.LogoutUseCase

// String resource ids of the section titles
private const val EXPLORE_ESSENTIALS_TITLE = 2132017797
private const val EXPLORE_UPCOMING_WORKSHOPS_TITLE = 2132017489

/**
 * All nine use cases go unchanged to BaseExploreViewModel; this class only reads the results that
 * the base exposes through topicsResult, seriesResult, userResult, workshopInfoResult and
 * purchasedWorkshopsResult.
 */
class ExploreFilterViewModel(fetchUserUseCase: FetchUserUseCase,
                             fetchTopicsUseCase: FetchTopicsUseCase,
                             fetchSeriesUseCase: FetchSeriesUseCase,
                             fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
                             fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
                             fetchSessionByIdUseCase: FetchSessionByIdUseCase,
                             fetchUserSessionByIdUseCase: FetchUserSessionByIdUseCase,
                             markUserSessionStartedUseCase: MarkUserSessionStartedUseCase,
                             logoutUseCase: LogoutUseCase) : BaseExploreViewModel(fetchUserUseCase,
    fetchTopicsUseCase,
    fetchSeriesUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    fetchSessionByIdUseCase,
    fetchUserSessionByIdUseCase,
    markUserSessionStartedUseCase,
    logoutUseCase) {

    /**
     * Changing this later does not rebuild anything by itself; the sections pick up the new id
     * only the next time one of their sources emits.
     */
    var topicId: Long? = null

    /**
     * Searches the topics' currentValue on every read, so it gives null when topicId is unset,
     * when no topics are loaded yet, or when no topic has that id.
     */
    val selectedTopic: Topic?
        get() = this.topicsResult().currentValue?.firstOrNull { it.id == topicId }

    /**
     * Rebuilt on each series emission. The topics source in cells also overwrites it, because the
     * builder's topic lookup depends on topics, which this map does not watch.
     */
    private val filteredEssentialsCell: LiveData<SeriesContainerCell?> = this.seriesResult().map {
        this.buildEssentialsCell(it)
    }

    /**
     * Recomputed whenever any of the four inputs that updateOnDemand reads emits, so a late user
     * or purchases result still refreshes the section.
     */
    private val filteredOnDemandWorkshopsCell: MediatorLiveData<OnDemandWorkshopsCell> =
        MediatorLiveData<OnDemandWorkshopsCell>().apply {
            this.addSource(this@ExploreFilterViewModel.topicsResult()) {
                this@apply.updateOnDemand()
            }
            this.addSource(this@ExploreFilterViewModel.userResult()) {
                this@apply.updateOnDemand()
            }
            this.addSource(this@ExploreFilterViewModel.workshopInfoResult()) {
                this@apply.updateOnDemand()
            }
            this.addSource(this@ExploreFilterViewModel.purchasedWorkshopsResult()) {
                this@apply.updateOnDemand()
            }
            this@apply.updateOnDemand()
        }

    /**
     * Uses the same four sources as the on-demand section, so both workshop sections update
     * together.
     */
    private val filteredUpcomingWorkshopsCell: MediatorLiveData<UpcomingWorkshopsCell> =
        MediatorLiveData<UpcomingWorkshopsCell>().apply {
            this.addSource(this@ExploreFilterViewModel.topicsResult()) {
                this@apply.updateUpcoming()
            }
            this.addSource(this@ExploreFilterViewModel.userResult()) {
                this@apply.updateUpcoming()
            }
            this.addSource(this@ExploreFilterViewModel.workshopInfoResult()) {
                this@apply.updateUpcoming()
            }
            this.addSource(this@ExploreFilterViewModel.purchasedWorkshopsResult()) {
                this@apply.updateUpcoming()
            }
            this@apply.updateUpcoming()
        }

    private val filteredMeditationContainerCell: LiveData<MeditationsContainerCell?> = this.seriesResult()
        .map { this.buildMeditationCell(it) }

    /**
     * Each emission is a full rebuild of the section list from the current values of the four
     * section LiveData.
     */
    private val cells: LiveData<List<ActionViewModel>> = MediatorLiveData<List<ActionViewModel>>().apply {
        // If series arrived before topics, the series maps ran while the topic could not yet be
        // found, so both series sections are rebuilt here from seriesResult().value.
        this.addSource(this@ExploreFilterViewModel.topicsResult()) {
            // The series cells are built again with the topic, whichever of the two answers came first.
            (this@ExploreFilterViewModel.filteredEssentialsCell as MediatorLiveData).value = this@ExploreFilterViewModel.buildEssentialsCell(this@ExploreFilterViewModel.seriesResult().value)
            (this@ExploreFilterViewModel.filteredMeditationContainerCell as MediatorLiveData).value = this@ExploreFilterViewModel.buildMeditationCell(this@ExploreFilterViewModel.seriesResult().value)
            // While cells is observed, the two assignments above also notify the sources below, so
            // one topics emission can run updateCells more than once.
            this@apply.updateCells()
        }
        this.addSource(this@ExploreFilterViewModel.filteredEssentialsCell) {
            this@apply.updateCells()
        }
        this.addSource(this@ExploreFilterViewModel.filteredMeditationContainerCell) {
            this@apply.updateCells()
        }
        this.addSource(this@ExploreFilterViewModel.filteredUpcomingWorkshopsCell) {
            this@apply.updateCells()
        }
        this.addSource(this@ExploreFilterViewModel.filteredOnDemandWorkshopsCell) {
            this@apply.updateCells()
        }
        // At construction none of the section LiveData has a value yet, so this gives an empty
        // list.
        this@apply.updateCells()
    }

    /**
     * The order is fixed: essentials, upcoming, on-demand, then meditation. Each call replaces the
     * whole list and never patches it.
     */
    private fun MediatorLiveData<List<ActionViewModel>>.updateCells() {
        val essentialsCell = this@ExploreFilterViewModel.filteredEssentialsCell.value
        val upcomingCell = this@ExploreFilterViewModel.filteredUpcomingWorkshopsCell.value
        val onDemandCell = this@ExploreFilterViewModel.filteredOnDemandWorkshopsCell.value
        val meditationCell = this@ExploreFilterViewModel.filteredMeditationContainerCell.value
        this.value = mutableListOf<ActionViewModel>().apply {
            // Essentials and meditation are added whenever they are non-null, because their
            // builders already decide when an empty result becomes null.
            if (essentialsCell != null) {
                this@apply.add(essentialsCell)
            }
            // An empty workshop section is kept only while it is flagged loading, so a pending
            // section can show a placeholder while a finished empty one is hidden.
            if (upcomingCell != null && (upcomingCell.isLoading || upcomingCell.cells.isNotEmpty())) {
                this@apply.add(upcomingCell)
            }
            if (onDemandCell != null && (onDemandCell.isLoading || onDemandCell.cells.isNotEmpty())) {
                this@apply.add(onDemandCell)
            }
            if (meditationCell != null) {
                this@apply.add(meditationCell)
            }
        }
    }

    /**
     * Essentials are series with more than one session whose id appears as a topicalId in the
     * selected topic's series records. For example, series A with 5 sessions and B with 1, both
     * linked to the topic, give a container holding only A. The builder returns null when topicId
     * is unset or nothing matches, which includes a series result that is still loading with no
     * data.
     */
    private fun buildEssentialsCell(seriesResult: Resource<List<Series>>?): SeriesContainerCell? {
        val thisTopicId = this.topicId ?: return null
        // A missing resource counts as loading, so the container is flagged isLoading until a real
        // status arrives.
        val seriesResourceStatus = seriesResult?.status ?: ResourceStatus.LOADING
        val allSeries = seriesResult?.data ?: listOf()
        val selectedTopic = this.topicsResult().currentValue?.firstOrNull { it.id == thisTopicId }
        val seriesRecords = selectedTopic.getSeriesRecords()
        return allSeries.filter { it.sessionCount > 1 }
            .filter { series -> seriesRecords.any { it.topicalId == series.id } }
            .takeIf { it.isNotEmpty() }?.let { classes ->
                SeriesContainerCell(appContext().getString(EXPLORE_ESSENTIALS_TITLE),
                    false,
                    false,
                    classes.map {
                        SessionCell(seriesId = it.id,
                            title = it.title ?: "",
                            coverImagePath = it.libraryCoverUrl,
                            minuteEstimate = it.sessionCount,
                            minutesAgo = it.averageSessionLength,
                            category = it.category?.title,
                            isNew = it.sessionCount == 1)
                    }).apply { isLoading = seriesResourceStatus == ResourceStatus.LOADING }
            }
    }

    /**
     * Meditations are the single-session series linked to the topic. Unlike essentials, an empty
     * match still yields a container with an empty body when the status is anything other than
     * SUCCESS. Only a successful empty result gives null, which removes the section.
     */
    private fun buildMeditationCell(seriesResult: Resource<List<Series>>?): MeditationsContainerCell? {
        val thisTopicId = this.topicId ?: return null
        val seriesResourceStatus = seriesResult?.status ?: ResourceStatus.LOADING
        val allSeries = seriesResult?.data ?: listOf()
        val selectedTopic = this.topicsResult().currentValue?.firstOrNull { it.id == thisTopicId }
        val seriesRecords = selectedTopic.getSeriesRecords()
        return allSeries.filter { it.sessionCount == 1 }
            .filter { series -> seriesRecords.any { it.topicalId == series.id } }
            .takeIf { seriesResourceStatus != ResourceStatus.SUCCESS || it.isNotEmpty() }?.let { classes ->
                MeditationsContainerCell(body = classes.map {
                    MeditationCell(seriesId = it.id,
                        title = it.title ?: "",
                        coverImagePath = it.libraryCoverUrl,
                        minutesAgo = it.averageSessionLength)
                }).apply { isLoading = seriesResourceStatus == ResourceStatus.LOADING }
            }
    }

    /**
     * Fills the section only when a user, non-empty workshops, non-empty events and a non-empty
     * topic list are all present. Otherwise it emits an empty section with the loading flag.
     */
    private fun MediatorLiveData<UpcomingWorkshopsCell>.updateUpcoming() {
        val thisTopicId = this@ExploreFilterViewModel.topicId ?: return
        val topics = this@ExploreFilterViewModel.topicsResult().currentValue
        val currentWorkshopInfoResult = this@ExploreFilterViewModel.workshopInfoResult().currentValue
        val currentUser = this@ExploreFilterViewModel.userResult().currentValue
        val purchases = this@ExploreFilterViewModel.purchasedWorkshopsResult().currentValue
        // An OR over all four inputs, so one slow source keeps the empty section visible in
        // updateCells.
        val isLoading = this@ExploreFilterViewModel.userResult().isLoading ||
                this@ExploreFilterViewModel.topicsResult().isLoading ||
                this@ExploreFilterViewModel.workshopInfoResult().isLoading ||
                this@ExploreFilterViewModel.purchasedWorkshopsResult().isLoading
        val resultWorkshops = currentWorkshopInfoResult?.workshops ?: listOf()
        val resultEvents = currentWorkshopInfoResult?.workshopEvents ?: mapOf()
        this.value = if (currentUser != null && resultWorkshops.isNotEmpty() && resultEvents.isNotEmpty() && !topics.isNullOrEmpty()) {
            val selectedTopic = topics.firstOrNull { it.id == thisTopicId }
            val workshops = selectedTopic.getWorkshopRecords()
            // Cells are built over every workshop first. They are then narrowed to those whose
            // workshopId the topic lists among its workshop records.
            val cells = buildClassItems(currentUser.id, resultWorkshops, resultEvents, purchases)
            UpcomingWorkshopsCell(title = appContext().getString(EXPLORE_UPCOMING_WORKSHOPS_TITLE),
                cells = cells.filter { cell -> workshops.any { it.topicalId == cell.workshopId } })
        } else {
            // isLoading is set only in this branch; the populated branch leaves the cell's flag
            // untouched.
            UpcomingWorkshopsCell(title = appContext().getString(EXPLORE_UPCOMING_WORKSHOPS_TITLE), cells = emptyList()).apply {
                this.isLoading = isLoading
            }
        }
    }

    /**
     * Uses the same guard and the same empty, loading fallback as updateUpcoming, but builds its
     * cells here from the topic's workshops and their events that have no startTime.
     */
    private fun MediatorLiveData<OnDemandWorkshopsCell>.updateOnDemand() {
        val thisTopicId = this@ExploreFilterViewModel.topicId ?: return
        val topics = this@ExploreFilterViewModel.topicsResult().currentValue
        val currentWorkshopInfoResult = this@ExploreFilterViewModel.workshopInfoResult().currentValue
        val currentUser = this@ExploreFilterViewModel.userResult().currentValue
        val purchases = this@ExploreFilterViewModel.purchasedWorkshopsResult().currentValue
        val isLoading = this@ExploreFilterViewModel.userResult().isLoading ||
                this@ExploreFilterViewModel.topicsResult().isLoading ||
                this@ExploreFilterViewModel.workshopInfoResult().isLoading ||
                this@ExploreFilterViewModel.purchasedWorkshopsResult().isLoading
        val resultWorkshops = currentWorkshopInfoResult?.workshops ?: listOf()
        val resultEvents = currentWorkshopInfoResult?.workshopEvents ?: mapOf()
        this.value = if (currentUser != null && resultWorkshops.isNotEmpty() && resultEvents.isNotEmpty() && !topics.isNullOrEmpty()) {
            val selectedTopic = topics.firstOrNull { it.id == thisTopicId }
            val workshops = selectedTopic.getWorkshopRecords()
            val workshopCells = resultWorkshops.filter { workshop -> workshops.any { it.topicalId == workshop.id } }
            // Events of every workshop are pooled into one list, and find below takes the first
            // one whose workshopId matches.
            val classEvents = resultEvents.values.flatten().filter { it.startTime == null }
            mutableListOf<ValidatedWorkshopCell>().apply {
                // For each distinct category, this walks every workshop in that category, so a
                // workshop in two categories can produce two cells. For example, workshop W with
                // position 3 in C1 and position 1 in C2 gives two cells. The stable sort puts the
                // position-1 cell first, and distinctBy by workshopId keeps only that one.
                workshopCells.flatMap { it.categories }.distinctBy { it.categoryId }.forEach { category ->
                    workshopCells.filter { workshop -> workshop.categories.any { it.categoryId == category.categoryId } }
                        .forEach { workshop ->
                            val event = classEvents.find { it.workshopId == workshop.id }
                            // The workshop was filtered to contain this category, so this find
                            // succeeds, and the position below comes from workshopPosition.
                            val workshopCategory = workshop.categories.find { it.categoryId == category.categoryId }
                            // A category whose lowercased title is "all workshops" is skipped, as
                            // is a workshop with no event lacking startTime.
                            if (workshopCategory?.title?.lowercase() != "all workshops" && event != null) {
                                val purchasedWorkshopEvent = purchases?.getPurchasedWorkshopEvent(event.id)
                                // Only events whose first host belongs to the workshop get a cell
                                val host = workshop.hosts.find {
                                    // An event with no host ids never matches, and the first host
                                    // id is compared after toLong().
                                    event.workshopHostIds.isNotEmpty() && it.id == event.workshopHostIds.first().toLong()
                                }
                                if (host != null) {
                                    // If a purchased event exists for the current user, the cell
                                    // is isCompleted. If it belongs to another user, the cell is
                                    // isVIPExclusive. With no purchase record, both are false.
                                    this@apply.add(ValidatedWorkshopCell(workshopId = workshop.id,
                                        workshopEventId = event.id,
                                        categoryId = category.categoryId,
                                        position = if (workshopCategory != null) workshopCategory.workshopPosition else category.position,
                                        title = workshop.title,
                                        user = host.fullName,
                                        coverImageUrl = host.thumbnailImageUrl,
                                        showSubtitleIcon = event.startTime != null,
                                        onDemand = true,
                                        eventDate = event.startTime,
                                        isCompleted = purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId == currentUser.id,
                                        isVIPExclusive = purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId != currentUser.id)
                                        .apply {
                                            this.workshopCategory = workshopCategory
                                        })
                                }
                            }
                        }
                }
            }.sortedWith { first, second -> compareValues(first.position, second.position) }
                .distinctBy { it.workshopId }.let { cells ->
                    OnDemandWorkshopsCell(title = appContext().getString(R.string.explore_on_demand_workshops).formatTitle(),
                        cells = cells)
                }
        } else {
            // The title goes through formatTitle in both branches, so an empty section shows the
            // same heading as a filled one.
            OnDemandWorkshopsCell(title = appContext().getString(R.string.explore_on_demand_workshops).formatTitle(),
                cells = emptyList()).apply { this.isLoading = isLoading }
        }
    }

    /** The cells of the filtered explore screen. */
    override fun getCells(): LiveData<out Any> = cells
}
