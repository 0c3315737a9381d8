/*
 * Lists on-demand classes, meaning workshop events that have no start time, built into cells
 * through workshopCells. groupClassesCells keeps only ValidatedWorkshopCell items. When titles are
 * wanted, it groups those items by category title under headers, sorts classes within each group
 * by title, and drops one category. Otherwise it returns them flat. The page header and the booked
 * label come from string resources, and restartPaging just calls the inherited refresh.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import app.startup2.AppContext
import cellfactory.workshopCells
import viewmodel.ActionViewModel
import models.SimpleTextModel
import items.ClassItem
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import grouping.arrangeGroups
import headers.headerCells
import app.auth.usecase.LogoutUseCase
import textutils.contains
import app.topic.usecase.FetchTopicsUseCase
import app.adapters3.FetchUserUseCase
import app.workshop.cell.ValidatedWorkshopCell
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase

class ExploreOnDemandClassesListViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchTopicsUseCase: FetchTopicsUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseClassesListViewModel(fetchUserUseCase, fetchTopicsUseCase, fetchWorkshopsWithEventsUseCase = fetchWorkshopsWithEventsUseCase, logoutUseCase = logoutUseCase, fetchPurchasedWorkshopsUseCase = fetchPurchasedWorkshopsUseCase) {

    override fun convertIntoWorkshopCells(userId: Long, workshops: List<Workshop>, workshopEvents: Map<Long, List<WorkshopEvent>>, purchasedResult: List<PurchasedWorkshopEvent>?): List<ClassItem> {
        // Events of all workshops are flattened first. For example, start times null, set and null
        // keep the first and third events.
        val onDemandWorkshopsEvents = workshopEvents.values.flatten().filter { it.startTime == null }
        return workshopCells(userId, workshops, onDemandWorkshopsEvents, purchasedResult)
    }

    override val pageHeader: String
        get() = AppContext.getContext().getString(2132017660)

    override val bookedLabel: String
        get() = AppContext.getContext().getString(2132017778)

    override fun groupClassesCells(includeTitles: Boolean, workshopCells: List<ClassItem>): List<ActionViewModel> {
        // Cells of any other ClassItem type are dropped in both branches.
        val validatedCells = workshopCells.filterIsInstance<ValidatedWorkshopCell>()
        return when (includeTitles) {
            // Grouped by category title, each group led by its header; one category is left out
            true -> mutableListOf<ActionViewModel>().apply {
                // Cells are sorted by category title before grouping, so the groups come out in
                // title order, with null titles first, before arrangeGroups is applied. A group is
                // removed when contains matches its key against the resource string.
                addAll(
                    arrangeGroups(validatedCells
                        .sortedBy { it.category?.title }
                        .groupBy { it.category?.title })
                        .filterKeys { !contains(it, AppContext.getContext().getString(2132017212)) }
                        .entries
                        .flatMap { group ->
                            headerCells(SimpleTextModel(group.key)) + group.value.sortedBy { it.title }
                        }
                )
            }
            // The cells keep their incoming order, with no headers and no sorting.
            false -> validatedCells
        }

    }

    /** The list's retry: loads the classes (and topics) again from the first page. */
    fun restartPaging() {
        refresh()
    }
}
