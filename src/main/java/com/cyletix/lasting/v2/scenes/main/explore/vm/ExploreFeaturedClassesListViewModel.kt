/*
 * Builds the featured-workshops list on top of BaseCommonClassesListViewModel.
 * convertIntoWorkshopCells keeps only the events of workshops that have a category titled
 * "featured". groupClassesCells splits the resulting cells by whether they have a start time, and
 * filteredCells applies that grouping each time workshopCells emits. The companion performs the
 * same mapping as a static function.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LiveData
import app.auth.usecase.LogoutUseCase
import viewmodel.ActionViewModel
import cards.TitleCell
import cardutils.wrapIntoCardItem
import cellfactory.ActionViewModelFactory
import items.ClassItem
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import androidx.lifecycle.map
import app.topic.usecase.FetchTopicsUseCase
import app.adapters3.BooleanAdapter
import utils.toMap
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase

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
    /**
     * A null emission from workshopCells becomes an empty list, which groups into no cells at all.
     */
    override val filteredCells: LiveData<List<ActionViewModel>> =
        workshopCells.map { cells ->
            mutableListOf<ActionViewModel>().apply {
                addAll(
                    groupClassesCells(
                        workshopCells = cells ?: emptyList()
                    )
                )
            }
        }
    /**
     * Read from the application context on every access instead of being stored.
     */
    override val pageHeader: String get() = MainApplication.AppContext.getString(R.string.v2_explore_featured_workshops)

    /**
     * This screen supplies no subtitle.
     */
    override val pageSubtitle: String? = null

    override fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<ClassItem> {
        val cells = purchasedResult.orEmpty()
        val events = workshopEvents.values.flatten()
        // Only the category title is lowercased before the comparison, so "Featured" and
        // "FEATURED" match, but " featured" with a leading space does not.
        val featuredWorkshops = workshops.filter { workshop ->
            workshop.categories.any {
                it.title.lowercase() == "featured"
            }
        }
        // An event is kept when its workshopId equals the id of a featured workshop. For example,
        // with workshop 1 featured and workshop 2 not, and events for both, only workshop 1's
        // events remain.
        val featuredWorkshopEvents = events.filter { event ->
            featuredWorkshops.find { it.id == event.workshopId } != null
        }
        return ActionViewModelFactory.createWorkshopCells(userId, workshops, featuredWorkshopEvents, cells)
    }

    override fun groupClassesCells(
        includeTitles: Boolean,
        workshopCells: List<ClassItem>
    ): List<ActionViewModel> {
        // Cells with a startTime get the R.string.v2_on_demand title, and cells without one get
        // R.string.v2_created_for_you. For example, cells A (start set), B (none) and C (start
        // set) group as on-demand [A, C] and created-for-you [B].
        return workshopCells.groupBy { workshopCell ->
            workshopCell.startTime?.let {
                MainApplication.AppContext.getString(R.string.v2_on_demand)
            } ?: let {
                MainApplication.AppContext.getString(R.string.v2_created_for_you)
            }
        }.toMap().let { groupedCells ->
            val cells = mutableListOf<ActionViewModel>()
            // groupBy keeps each group's cells in their original order, so the flat result lists
            // every title cell followed by its classes in that order.
            groupedCells.forEach { (title, classes) ->
                val titleCell = TitleCell(title).wrapIntoCardItem()
                // The title cell is placed before its group's classes.
                cells.add(titleCell)
                cells.addAll(classes)
            }
            cells
        }
    }

    companion object {
        /** The list's cells from the workshop cells (the filteredCells mapping): grouped, none yet when there are none. */
        @JvmStatic
        fun filterCells(viewModel: ExploreFeaturedClassesListViewModel, cells: List<ClassItem>?): List<ActionViewModel> =
            mutableListOf<ActionViewModel>().apply {
                addAll(viewModel.groupClassesCells(workshopCells = cells ?: emptyList()))
            }
    }
}
