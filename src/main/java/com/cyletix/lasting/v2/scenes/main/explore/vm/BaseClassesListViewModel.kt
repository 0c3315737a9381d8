/*
 * Builds the state for a list of classes that can be narrowed by topic. It loads topics next to
 * the user and workshop sources of BaseCommonClassesListViewModel and derives LiveData for the
 * topics container cell, the loading and error flags, and the visible class cells. topicsResult
 * and topicFilterId are the state this class owns, and mediators recompute whenever they or the
 * base sources change. Picking a topic only writes topicFilterId, which makes filteredCells run
 * filterCellsByTopicId again. Topics are fetched in onCreate and on each refresh, each time after
 * the base implementation has run.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.util.LiveDataUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import kotlinx.coroutines.launch
import app.topic.usecase.FetchTopicsUseCase
import explore.cells.ClassesTopicsContainerCell
import explore.cells.FlaggedTopicCell
import items.ClassItem
import viewmodel.ActionViewModel
import app.resource.Resource
import app.adapters3.FetchUserUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.auth.usecase.LogoutUseCase
import app.explore.coroutines.loadTopicsForClasses
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.extensions.filterTopicsByWorkshops
import com.garvovel.core.domain.model.extensions.getWorkshopRecords

abstract class BaseClassesListViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchTopicsUseCase: FetchTopicsUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseCommonClassesListViewModel(
    fetchUserUseCase = fetchUserUseCase,
    fetchTopicsUseCase = fetchTopicsUseCase,
    fetchWorkshopsWithEventsUseCase = fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase = fetchPurchasedWorkshopsUseCase,
    logoutUseCase = logoutUseCase
) {
    /**
     * Used as the title of the second fixed topic cell, which has id BOOKED_TOPIC_ID.
     */
    abstract val bookedLabel: String
    /**
     * Exposed as a Java field, so Java callers can read it without a getter; topicsResult() hands
     * out the same object typed as read-only LiveData.
     */
    @JvmField
    val topicsResult = MutableLiveData<Resource<List<Topic>>>()
    var isSubFiltering = false
    /**
     * Starts at ALL_TOPIC_ID, so the first emission of filteredCells takes the all-classes branch.
     */
    var topicFilterId = MutableLiveData(ALL_TOPIC_ID)
    /**
     * Resolves to null for the two fixed filters unless a loaded topic happens to have id -1 or 0,
     * because no other topic id matches them.
     */
    override val pageSubtitle: String?
        get() = LiveDataUtils.data(topicsResult)?.find { it.id == topicFilterId.value }?.title

    /**
     * Rebuilt from scratch whenever either the topics or the workshop cells change, so the topic
     * list only ever offers topics that have matching workshop cells.
     */
    private val topicsCell: LiveData<ClassesTopicsContainerCell> =
        MediatorLiveData<ClassesTopicsContainerCell>().apply {
            addSource(topicsResult) {
                updateTopicsCell(
                    this@BaseClassesListViewModel, this
                )
            }
            addSource(workshopCells) {
                updateTopicsCell(
                    this@BaseClassesListViewModel, this
                )
            }
            // Computes the value once at construction; if topics have no data yet,
            // updateTopicsCell returns early and the cell stays unset.
            updateTopicsCell(this@BaseClassesListViewModel, this)
        }

    /**
     * Recomputed on a change to any of the four sources; see updateIsLoading for the condition.
     */
    override val isLoading: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(userResult()) { updateIsLoading(this, this@BaseClassesListViewModel) }
            addSource(purchasedWorkshopsResult()) { updateIsLoading(this, this@BaseClassesListViewModel) }
            addSource(workshopInfoResult()) { updateIsLoading(this, this@BaseClassesListViewModel) }
            addSource(topicsResult) { updateIsLoading(this, this@BaseClassesListViewModel) }
            updateIsLoading(this, this@BaseClassesListViewModel)
        }

    /**
     * Listens to the same four sources as isLoading and applies the count rule in
     * updateShouldShowError.
     */
    override val shouldShowError: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(userResult()) { updateShouldShowError(this, this@BaseClassesListViewModel) }
            addSource(purchasedWorkshopsResult()) { updateShouldShowError(this, this@BaseClassesListViewModel) }
            addSource(workshopInfoResult()) { updateShouldShowError(this, this@BaseClassesListViewModel) }
            addSource(topicsResult) { updateShouldShowError(this, this@BaseClassesListViewModel) }
            updateShouldShowError(this, this@BaseClassesListViewModel)
        }

    /**
     * The block receives the current workshop cells and the selected topic id, and all filtering
     * is done in filterCellsByTopicId.
     */
    override val filteredCells: LiveData<List<ActionViewModel>> = LiveDataUtils.combine(
        source0 = workshopCells,
        source1 = topicFilterId,
        block = { classItems, topicId ->
            filterCellsByTopicId(this, classItems, topicId = topicId)
        })

    private fun fetchTopics() {
        viewModelScope.launch { loadTopicsForClasses() }
    }

    fun filterClassesByTopic(topicId: Long) {
        // The value is set from viewModelScope, which runs on the main dispatcher, where
        // LiveData.value may be assigned.
        viewModelScope.launch { topicFilterId.value = topicId }
    }

    fun getTopicsCell(): LiveData<ClassesTopicsContainerCell> { return topicsCell }

    fun topicsResult(): LiveData<Resource<List<Topic>>> = topicsResult

    /**
     * The base onCreate runs first, and then the topics load starts.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetchTopics()
    }

    override fun refresh() {
        super.refresh()
        fetchTopics()
    }

    companion object {

        /**
         * These two ids are sentinels: filterCellsByTopicId sends -1 and 0 to the all and booked
         * branches, so a real topic with either id would be treated as that branch.
         */
        const val ALL_TOPIC_ID = -1L
        const val BOOKED_TOPIC_ID = 0L

        private fun updateTopicsCell(
            viewModel: BaseClassesListViewModel,
            liveData: MediatorLiveData<ClassesTopicsContainerCell>
        ) {
            // Without topic data nothing is emitted, which leaves the previous container cell in
            // place.
            val topics = LiveDataUtils.data(viewModel.topicsResult) ?: return
            val workshops = viewModel.workshopCells.value

            liveData.value = ClassesTopicsContainerCell(
                topics = buildList {
                    add(
                        FlaggedTopicCell(ALL_TOPIC_ID, MainApplication.context.resources.getString(R.string.all_topics), true, false)
                    )
                    add(
                        FlaggedTopicCell(BOOKED_TOPIC_ID, viewModel.bookedLabel, true, true)
                    )

                    // The two fixed cells are always present. Real topics are added only when both
                    // topics and workshop cells are non-empty.
                    if (topics.isNotEmpty() && workshops?.isNotEmpty() == true) {
                        // A topic is kept when any of its records has a topicalId equal to some
                        // workshop cell's topicId. For example, records with 3 and 9 against cells
                        // with topicIds 3 and 4 keep the topic because of 3.
                        addAll(topics
                            .filterTopicsByWorkshops()
                            .filter { it.records.any { record -> workshops.any { cell -> cell.topicId == record.topicalId } } }
                            .map { topic ->
                                FlaggedTopicCell(topic.id, topic.title, true, false)
                            })
                    }
                }
            )
        }

        private fun updateIsLoading(
            liveData: MediatorLiveData<Boolean>,
            viewModel: BaseClassesListViewModel
        ) {
            // The result equals the inner expression, which is true if the user and purchased
            // workshops are both ready, or if the workshop info is ready, or if the topics list is
            // ready.
            liveData.value = (1..4).any {
                (LiveDataUtils.isReady(viewModel.userResult()) &&
                        LiveDataUtils.isReady(viewModel.purchasedWorkshopsResult())) ||
                        LiveDataUtils.isReady(viewModel.workshopInfoResult()) ||
                        LiveDataUtils.isReadyList(viewModel.topicsResult)
            }
        }

        private fun updateShouldShowError(
            liveData: MediatorLiveData<Boolean>,
            viewModel: BaseClassesListViewModel
        ) {
            // the error is shown only when more than two sources failed
            liveData.value = listOf(
                LiveDataUtils.hasError(viewModel.userResult()),
                LiveDataUtils.hasError(viewModel.workshopInfoResult()),
                LiveDataUtils.hasError(viewModel.purchasedWorkshopsResult()),
                LiveDataUtils.hasErrorList(viewModel.topicsResult)
            ).count { it } > 2
        }

        private fun filterCellsByTopicId(
            viewModel: BaseClassesListViewModel,
            classItems: List<ClassItem>?,
            topicId: Long?
        ): List<ActionViewModel> {
            return when (topicId) {

                // A null filter id yields no cells at all, not the full list.
                null -> emptyList()
                // all topics
                ALL_TOPIC_ID -> viewModel.groupClassesCells(
                    cells = classItems.orEmpty()
                )

                // booked or purchased classes only
                BOOKED_TOPIC_ID -> mutableListOf<ActionViewModel>().apply {
                    // Keeps items that are booked or purchased, or both; a null list is treated as
                    // empty.
                    addAll(
                        viewModel.groupClassesCells(
                            cells = (classItems ?: emptyList()).filter { classItem ->
                                classItem.booked || classItem.purchased
                            }
                        )
                    )
                }

                // specific topic
                else -> {
                    // Looks up the selected topic in the current topics data and takes its
                    // workshop records; the lookup may yield null when the topic is not found.
                    val workshops = LiveDataUtils.currentData(viewModel.topicsResult())?.find { it.id == topicId }
                        .getWorkshopRecords()

                    mutableListOf<ActionViewModel>().apply {
                        // Keeps class items whose topicId equals a record's topicalId; for records
                        // [3, 5] and items with topicIds 3, 4 and 5, items 3 and 5 remain. Unlike
                        // the other branches, this call passes false as the first argument of
                        // groupClassesCells.
                        addAll(
                            viewModel.groupClassesCells(
                                false,
                                classItems.orEmpty()
                                    .filter { classItem -> workshops.any { it.topicalId == classItem.topicId } }
                            )
                        )
                    }
                }
            }
        }
    }
}
