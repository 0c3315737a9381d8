package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LiveData
import authusecases.LogoutUseCase
import cards.ActionViewModel
import cards.TitleCell
import cardutils.wrapIntoCardItem
import cellfactory.ActionViewModelFactory
import classcells.ClassItem
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import livedataext.map
import topicusecases.FetchTopicsUseCase
import app.adapters3.BooleanAdapter
import utils.toMap
import workshopusecases.FetchPurchasedWorkshopsUseCase
import workshopusecases.FetchWorkshopsWithEventsUseCase

/**
 * Lists only workshop events whose workshop has a category titled "featured".
 */
class ExploreFeaturedClassesListViewModel(
    fetchUserUseCase: BooleanAdapter,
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
    private val filteredCells: LiveData<List<ActionViewModel>> =
        workshopCells.map { cells ->
            mutableListOf<ActionViewModel>().apply {
                addAll(
                    groupClassesCells(
                        workshopCells = cells ?: emptyList()
                    )
                )
            }
        }
    override fun getFilteredCells(): LiveData<List<ActionViewModel>> =
        filteredCells

    override fun getPageHeader(): String = MainApplication.AppContext.getString(R.string.v2_explore_featured_workshops)

    override fun getPageSubtitle(): String? = null

    override fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<ClassItem> {
        // A null purchase list counts as no purchases.
        val cells = purchasedResult.orEmpty()
        val events = workshopEvents.values.flatten()
        val featuredWorkshops = workshops.filter { workshop ->
            workshop.categories.any {
                // Compared case-insensitively, so "Featured" and "FEATURED" both match.
                it.title.lowercase() == "featured"
            }
        }
        // Keeps only events whose workshop id matches a featured workshop, e.g. events for
        // workshops 1 and 2 with only 2 featured leave the events of 2; all workshops are still
        // passed through below.
        val featuredWorkshopEvents = events.filter { event ->
            featuredWorkshops.find { it.id == event.workshopId } != null
        }
        return ActionViewModelFactory.createWorkshopCells(userId, workshops, featuredWorkshopEvents, cells)
    }

    override fun groupClassesCells(
        includeTitles: Boolean,
        workshopCells: List<ClassItem>
    ): List<ActionViewModel> {
        // Cells with a start time go under the on-demand heading and cells without one under the
        // created-for-you heading.
        return workshopCells.groupBy { workshopCell ->
            workshopCell.startTime?.let {
                MainApplication.AppContext.getString(R.string.v2_on_demand)
            } ?: let {
                MainApplication.AppContext.getString(R.string.v2_created_for_you)
            }
        }.toMap().let { groupedCells ->
            val cells = mutableListOf<ActionViewModel>()
            groupedCells.forEach { (title, classes) ->
                val titleCell = TitleCell(title).wrapIntoCardItem()
                // The title cell is appended after its group's classes, not before them.
                cells.addAll(classes + titleCell)
            }
            cells
        }
    }
}
