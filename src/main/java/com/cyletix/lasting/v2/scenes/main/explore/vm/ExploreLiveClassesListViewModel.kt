/*
 * Builds the live-classes list, grouped by month, on top of BaseClassesListViewModel.
 * convertIntoWorkshopCells passes the factory only events that have a start time.
 * groupClassesCells then gives each month a title cell followed by that month's classes.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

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
import textutils.capitalizeEachWord
import app.topic.usecase.FetchTopicsUseCase
import app.adapters3.BooleanAdapter
import utils.formatToMonthName
import utils.toMap
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase

class ExploreLiveClassesListViewModel(
    fetchUserUseCase: BooleanAdapter,
    fetchTopicsUseCase: FetchTopicsUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseClassesListViewModel(
    fetchUserUseCase = fetchUserUseCase,
    fetchTopicsUseCase = fetchTopicsUseCase,
    fetchWorkshopsWithEventsUseCase = fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase  = fetchPurchasedWorkshopsUseCase,
    logoutUseCase = logoutUseCase
) {

    /**
     * Computed on each access from the application context and then passed through
     * capitalizeEachWord.
     */
    override val pageHeader: String get() =
        MainApplication.AppContext.getString(R.string.v2_lasted_live_classes).capitalizeEachWord()

    override val bookedLabel: String get() =
        MainApplication.AppContext.getString(R.string.v2_booked)

    override fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<ClassItem> =
        ActionViewModelFactory.createWorkshopCells(
            userId = userId,
            workshops = workshops,
            workshopEvents = workshopEvents.values.flatten()
                .filter{ it.startTime != null },
            purchasedWorkshopEvents = purchasedResult
        )

    override fun groupClassesCells(
        includeTitles: Boolean,
        workshopCells: List<ClassItem>
    ): List<ActionViewModel> {
        // The group key is the start time formatted with the "MMMM" pattern. For example, cells
        // starting in March, April and March again give a March group with the first and third
        // cells and an April group with the second. A cell without a startTime gets a null key.
        return workshopCells.groupBy { workshopCell ->
            workshopCell.startTime?.let { formatToMonthName("MMMM", it) }
        }.toMap().let { groupedCells ->
            val cells = mutableListOf<ActionViewModel>()
            groupedCells.forEach { (title, classes) ->
                val titleCell = TitleCell(title).wrapIntoCardItem()
                // Each group's title cell leads its classes.
                cells.add(titleCell)
                cells.addAll(classes)
            }
            cells
        }
    }

}
