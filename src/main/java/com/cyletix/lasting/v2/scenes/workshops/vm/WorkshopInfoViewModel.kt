/*
 * Builds the LiveData that a workshops screen renders: a count of booked events still to come, one
 * section of workshop cells per category, and a "my workshops" list grouped by status. Every
 * derived value reads the same three results held by BaseWorkshopViewModel: the user, the
 * workshops-with-events info and the purchased events. Each value is rebuilt in full whenever any
 * of its sources emits. The lifecycle callbacks start the loads: onCreate fetches the user and the
 * workshops once, and onResume fetches purchases on every return to the foreground. A companion
 * function repeats the upcoming count for untyped Resource values.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.auth.usecase.LogoutUseCase
import app.workshop.cell.WorkshopCategoryCell
import app.workshop.cell.WorkshopCategorySectionCell
import app.workshop.cell.WorkshopCell2
import app.workshop.cell.WorkshopPlaceholderCell
import app.workshop.cell.WorkshopTextCell
import app.workshop.cell.WorkshopTitleCell
import app.workshop.cell.WorkshopViewCategoryCell
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.WorkshopCategory
import com.garvovel.core.domain.model.extensions.getWorkshopEventByWorkshopId
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.core.domain.model.extensions.validateWorkshopActive
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import common.DateTimeConversions
import kotlinx.datetime.Instant as Clock
import kotlinx.datetime.DateTimeUnit as DateTimeConstants
import kotlinx.datetime.LocalDateTime as DateTimeFactory
import dates.DateUtils
import java.time.Instant
import app.util.LiveDataUtils
import app.di.ServiceLocator
import sorting.CellComparator
import app.adapters3.FetchUserUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import livedata.combine
import app.resource.Resource
import kotlinx.datetime.toKotlinInstant

/**
 * The four use cases go straight to the base class, which owns userResult, workshopInfoResult and
 * purchasedWorkshopsResult and the fetch methods that fill them.
 */
class WorkshopInfoViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseWorkshopViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase
) {

    /**
     * combine re-runs the lambda when either result changes, and the count stays 0 while either
     * data is null. Each purchase counts once if its event id matches an upcoming event, so two
     * purchases of the same upcoming event give 2. For example, three purchases where one event id
     * is missing from the info and one event is past give 1.
     */
    val upcomingEventsCount: LiveData<Int> = combine(
        purchasedWorkshopsResult, workshopInfoResult
    ) { purchasesResult, infoResult ->
        val purchased = purchasesResult?.data
        val workshopInfo = infoResult?.data
        if (purchased == null || workshopInfo == null) {
            0
        } else {
            // Combine all events from the workshops info result
            val allEvents = workshopInfo.workshopEvents.values.flatten()
            // Find which purchased events are upcoming
            val upcomingEvents = purchased.mapNotNull { purchase ->
                allEvents.find { it.id == purchase.workshopEventId && isEventUpcoming(it) }
            }
            upcomingEvents.size
        }
    }

    /**
     * Groups workshops into category sections for a browse list. A workshop appears under every
     * category it lists, but only if it has an event to show.
     */
    val workshopCategoryCells: LiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        fun update() {
            // Purchases may still be null here; cells are then built with both booking flags
            // false.
            val user = LiveDataUtils.currentValue(userResult)
            val orgInfo = LiveDataUtils.currentValue(workshopInfoResult)
            val purchases = LiveDataUtils.currentValue(purchasedWorkshopsResult)
            // Without the user or the info nothing is emitted, so observers keep the previous
            // list.
            if (user == null || orgInfo == null) return

            val workshops = orgInfo.workshops
            val workshopEventsMap = orgInfo.workshopEvents
            val userId = user.id
            val cells = mutableListOf<Any>()
            // Build category → list of WorkshopCategoryCell
            val categoryToCells = LinkedHashMap<WorkshopCategory, MutableList<Any>>()
            // Gather unique categories across all workshops
            val allCategories = workshops.flatMap { it.categories }.distinctBy { it.categoryId }
            for (category in allCategories) {
                val cellList = mutableListOf<Any>()
                val workshopsInCategory = workshops.filter { w -> w.categories.any { it.categoryId == category.categoryId } }
                for (workshop in workshopsInCategory) {
                    // These events serve only to count scheduled lives for the sub-info label.
                    val events = workshopEventsMap[workshop.id] ?: emptyList()
                    // A workshop for which this lookup returns null gets no cell, even if it has
                    // other events.
                    val event = getWorkshopEventByWorkshopId(workshopEventsMap, workshop.id)
                    // The purchase is matched only against the chosen event's id; comparing its
                    // userId with the current user then decides between booked and booked by
                    // someone else.
                    val purchasedEvent = purchases?.find { event != null && event.id == it.workshopEventId }
                    val workshopCategory = workshop.categories.find { it.categoryId == category.categoryId }
                    if (event != null) {
                        // The position prefers the workshop's own position inside this category
                        // and falls back to the category's position. The "multiple lives" label
                        // appears when more than one event has a start time: two scheduled events
                        // and one on-demand event give the label.
                        cellList.add(
                            WorkshopCategoryCell(
                                id = workshop.id,
                                eventId = event.id,
                                categoryId = category.categoryId,
                                position = workshopCategory?.workshopPosition ?: category.position,
                                title = workshop.title,
                                isLive = event.startTime != null,
                                isOnDemand = event.startTime == null,
                                description = workshop.previewText ?: "",
                                startDate = event.startTime,
                                endDate = event.endTime,
                                subInfoLabel = if (events.count { it.startTime != null } > 1)
                                    ServiceLocator.appContext().getString(R.string.workshop_multiple_lives_available)
                                else null,
                                isBooked = purchasedEvent != null && purchasedEvent.userId == userId,
                                isBookedByOther = purchasedEvent != null && purchasedEvent.userId != userId
                            )
                        )
                    }
                }
                // Cells within a category are ordered by position; the 0 branch never applies here
                // because the list holds only WorkshopCategoryCell.
                categoryToCells[category] = cellList.sortedBy {
                    when (it) {
                        is WorkshopCategoryCell -> it.position
                        else -> 0
                    }
                }.toMutableList()
            }
            // Sort categories
            val sortedCategories = categoryToCells.toSortedMap(CellComparator(7))
            val result = mutableListOf<Any>()
            for ((category, cellsList) in sortedCategories) {
                // A section shows at most five cells. If more than two are shown, a view-all cell
                // carrying the full count is appended. With 8 workshops, 5 cells plus view-all (8)
                // are shown; with 2 workshops, both are shown and there is no view-all.
                val displayCells = cellsList.take(5).toMutableList()
                val showBanner = displayCells.size > 2
                if (showBanner) {
                    displayCells.add(
                        WorkshopViewCategoryCell(
                            category.title,
                            cellsList.size,
                            category.categoryId
                        )
                    )
                }
                result.add(
                    WorkshopCategorySectionCell(
                        id = category.categoryId,
                        title = category.title,
                        position = category.position,
                        childs = displayCells,
                        showViewAll = showBanner
                    )
                )
            }
            cells.addAll(result)
            value = cells
        }
        // Every source triggers a full rebuild; the direct call below builds a list at
        // construction if the sources already hold values.
        addSource(userResult) { update() }
        addSource(workshopInfoResult) { update() }
        addSource(purchasedWorkshopsResult) { update() }
        update()
    }

    /**
     * Lists the user's purchased events under status headings. Unlike the category list, it waits
     * for purchases as well before emitting.
     */
    val myWorkshopCells: LiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        fun update() {
            val user = LiveDataUtils.currentValue(userResult)
            val orgInfo = LiveDataUtils.currentValue(workshopInfoResult)
            val purchases = LiveDataUtils.currentValue(purchasedWorkshopsResult)
            if (user == null || orgInfo == null || purchases == null) return

            val workshops = orgInfo.workshops
            val workshopEventsMap = orgInfo.workshopEvents
            val userId = user.id
            val cells = mutableListOf<Any>()
            // The current time as a local date-time, used only to test whether a cell ended today.
            val now = DateTimeConversions.toLocalDateTime(DateTimeFactory.Companion, Instant.now().toKotlinInstant())
            // Map each purchase to a workshop cell
            val playWorkshopCells = purchases.mapNotNull { purchased ->
                val event = workshopEventsMap.values.flatten().find { it.id == purchased.workshopEventId }
                    ?: return@mapNotNull null
                // A purchase whose event id or workshop is not found yields no cell.
                val workshop = workshops.find { it.id == event.workshopId }
                val startTime = event.startTime
                val isUpcoming = isEventUpcoming(event)
                if (workshop == null) return@mapNotNull null
                WorkshopCell2(
                    id = workshop.id,
                    eventId = event.id,
                    title = workshop.title,
                    isLive = event.startTime != null,
                    isOnDemand = event.startTime == null,
                    description = workshop.previewText ?: "",
                    startDate = event.startTime,
                    endDate = event.endTime,
                    subInfoLabel = when {
                        // A cancelled event with no start time and no recording link is labelled
                        // unavailable.
                        event.canceledAt != null && startTime == null
                                && event.recordingLink.isNullOrBlank() ->
                            ServiceLocator.appContext().getString(R.string.live_time_label_unavailable)
                        // For an upcoming scheduled event, a day difference above 0 picks a
                        // resource given by its numeric id. Otherwise it shows the "in" label with
                        // the start time formatted with an empty prefix.
                        startTime != null && isUpcoming -> {
                            if (DateUtils.difference(startTime, DateTimeConstants.DAY) > 0)
                                ServiceLocator.appContext().getString(2132017845)
                            else
                                ServiceLocator.appContext().getString(R.string.live_time_label_in, DateUtils.formatWithPrefix("", startTime))
                        }
                        else -> null
                    },
                    isBooked = purchased.userId == userId,
                    isBookedByOther = purchased.userId != userId,
                    isCancelled = event.canceledAt != null
                )
            }.toMutableList()
            // With no matched purchases, only the placeholder follows the message cell added at
            // the top.
            if (playWorkshopCells.isEmpty()) {
                cells.add(WorkshopPlaceholderCell())
            } else {
                // Groups are filtered independently. The on-demand filter runs over every cell,
                // including cancelled ones, so a cancelled on-demand cell appears in both
                // sections. An active scheduled cell that is neither upcoming, active nor
                // completed appears in none.
                val result = mutableListOf<Any>()
                // Canceled
                val canceledFiltered = playWorkshopCells.filter { it.isCancelled }.toMutableList()
                // Not canceled
                val activeCells = playWorkshopCells.filter { !it.isCancelled }.toMutableList()
                // Upcoming or active
                val upcomingFiltered = activeCells
                    .filter { validateWorkshopUpcoming(it.startDate) || validateWorkshopActive(it.startDate, it.endDate) }
                    .toMutableList()
                // Already completed
                val completedFiltered = activeCells
                    .filter { cell ->
                        val endDate = cell.endDate
                        // A cell counts as completed when its end is on the same day as now and
                        // DateUtils.difference in minutes exceeds 15. For example, with an end at
                        // 10:00, a difference of 20 qualifies and a difference of 10 does not.
                        val elapsed = if (endDate != null) DateUtils.difference(endDate, DateTimeConstants.MINUTE) else null
                        endDate != null && DateUtils.isSameDay(endDate, now) && elapsed != null && elapsed > 15
                    }
                    .toMutableList()
                // OnDemand (no start date)
                val onDemandFiltered = playWorkshopCells
                    .filter { it.startDate == null }
                    .toMutableList()
                // Render sections
                if (upcomingFiltered.isNotEmpty()) {
                    // Sections render in a fixed order: upcoming, on demand, recently completed,
                    // cancelled. Each is headed by a title cell, and sorting only runs when there
                    // are at least two cells.
                    if (upcomingFiltered.size > 1)
                        upcomingFiltered.sortWith(CellComparator(3))
                    result.add(WorkshopTitleCell(ServiceLocator.appContext().getString(R.string.upcoming_updates_action)))
                    result.addAll(upcomingFiltered)
                }
                if (onDemandFiltered.isNotEmpty()) {
                    result.add(WorkshopTitleCell(ServiceLocator.appContext().getString(R.string.open_on_demand_action)))
                    result.addAll(onDemandFiltered)
                }
                if (completedFiltered.isNotEmpty()) {
                    if (completedFiltered.size > 1)
                        completedFiltered.sortWith(CellComparator(4))
                    result.add(WorkshopTitleCell(ServiceLocator.appContext().getString(R.string.recently_completed_action)))
                    result.addAll(completedFiltered)
                }
                if (canceledFiltered.isNotEmpty()) {
                    if (canceledFiltered.size > 1)
                        canceledFiltered.sortWith(CellComparator(5))
                    result.add(WorkshopTitleCell(ServiceLocator.appContext().getString(R.string.complete_profile_details)))
                    result.addAll(canceledFiltered)
                }

                cells.addAll(result)
            }
            // The global message always goes to index 0, above both the placeholder and the
            // sections.
            cells.add(
                0,
                WorkshopTextCell(ServiceLocator.appContext().getString(R.string.my_workshops_global_message))
            )
            // The whole list is replaced on each rebuild, never patched.
            value = cells
        }
        addSource(userResult) { update() }
        addSource(workshopInfoResult) { update() }
        addSource(purchasedWorkshopsResult) { update() }
        update()
    }

    /**
     * The user and the workshops load once per creation. The false argument is passed through to
     * the base fetch.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshUser()
        fetchWorkshopWithEvents(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Purchases reload on every resume, so bookings made elsewhere show up when the screen
     * returns; each reload re-triggers both cell builders.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchPurchasedWorkshops()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }


    companion object {
        /**
         * The number of purchased events still upcoming, from the purchases and the workshop info
         * results (what [upcomingEventsCount] shows; 0 while either is missing).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergeResources(purchasesResult: Resource<*>?, infoResult: Resource<*>?): Int {
            // The casts are unchecked, so data of another element type would fail only when its
            // elements are read. A null at either step returns 0 early.
            val purchased = purchasesResult?.data as List<com.garvovel.core.domain.model.PurchasedWorkshopEvent>? ?: return 0
            val workshopInfo = infoResult?.data as com.garvovel.core.domain.model.WorkshopsInfoResult? ?: return 0
            val allEvents = workshopInfo.workshopEvents.values.flatten()
            // This matches upcomingEventsCount: each purchase adds one when any upcoming event
            // carries its event id.
            return purchased.count { purchase -> allEvents.any { it.id == purchase.workshopEventId && isEventUpcoming(it) } }
        }
    }
}
