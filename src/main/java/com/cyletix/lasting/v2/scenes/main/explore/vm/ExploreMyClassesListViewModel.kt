/*
 * Builds the explore list of classes the user has purchased. convertIntoWorkshopCells keeps only
 * the workshop events that some purchase record points to and passes them to workshopCells.
 * filteredCells maps the inherited workshopCells LiveData through groupClassesCells, which splits
 * the cells into two groups, each led by a header. The companion's filterCells applies the same
 * mapping to a given view model.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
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
import app.topic.usecase.FetchTopicsUseCase
import app.adapters3.FetchUserUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase

class ExploreMyClassesListViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchTopicsUseCase: FetchTopicsUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseCommonClassesListViewModel(fetchUserUseCase, fetchTopicsUseCase, fetchWorkshopsWithEventsUseCase, fetchPurchasedWorkshopsUseCase, logoutUseCase) {
    /**
     * The header text comes from a string resource; this screen shows no subtitle.
     */
    override val pageHeader: String
        get() = AppContext.getContext().getString(2132017623)
    override val pageSubtitle: String?
        get() = null

    /**
     * includeTitles is ignored here; grouping always happens, and the header leads its group's
     * cells.
     */
    override fun groupClassesCells(includeTitles: Boolean, workshopCells: List<ClassItem>): List<ActionViewModel> {
        // Cells are split into two groups by whether a redemption is set; each group is led by its header
        return arrangeGroups(workshopCells
            .groupBy {
                // groupBy keeps keys in the order they are first seen. For example, cells A
                // (redeemed), B (not redeemed) and C (redeemed) give the redeemed key [A, C] and
                // then the other key [B], which arrangeGroups then arranges.
                if (it.redemption != null) {
                    AppContext.getContext().getString(2132017490)
                } else {
                    AppContext.getContext().getString(2132017661)
                }
            })
            .entries
            .flatMap { group ->
                headerCells(SimpleTextModel(group.key)) + group.value
            }

    }

    /**
     * A null cell list is treated as empty, and includeTitles takes the default from the
     * overridden declaration.
     */
    override val filteredCells: LiveData<List<ActionViewModel>> = workshopCells.map { cells ->
        mutableListOf<ActionViewModel>().apply {
            addAll(groupClassesCells(workshopCells = cells ?: emptyList()))
        }
    }

    override fun convertIntoWorkshopCells(userId: Long, workshops: List<Workshop>, workshopEvents: Map<Long, List<WorkshopEvent>>, purchasedResult: List<PurchasedWorkshopEvent>?): List<ClassItem> {
        // A null purchase list yields no cells, because control falls through to the empty list
        // below.
        purchasedResult?.also { purchasedWorkshops ->

            val filteredWorkshopEvents = workshopEvents.values.flatten().filter { workshopEvent ->
                purchasedWorkshops.any {
                    // Events from all workshops are flattened and matched by id. For example,
                    // event ids 1, 2 and 3 with purchased workshopEventIds [2] keep only event 2.
                    // Each event scans the whole purchase list.
                    it.workshopEventId == workshopEvent.id
                }
            }

            // also is inline, so this return leaves convertIntoWorkshopCells itself.
            return workshopCells(userId,workshops,filteredWorkshopEvents,purchasedWorkshops)
        }

        return emptyList()

    }

    companion object {
        /** The list's cells from the workshop cells (the filteredCells mapping): grouped, none yet when there are none. */
        @JvmStatic
        fun filterCells(viewModel: ExploreMyClassesListViewModel, cells: List<ClassItem>?): List<ActionViewModel> =
            mutableListOf<ActionViewModel>().apply {
                // This uses the same null-to-empty rule and the same default includeTitles as
                // filteredCells.
                addAll(viewModel.groupClassesCells(workshopCells = cells ?: emptyList()))
            }
    }
}
