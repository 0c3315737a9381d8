/*
 * Backs a workshop detail screen: it loads one workshop, one of its events and the user's booking
 * of it, and turns them into button text, a button-enabled flag, an info cell and a short list of
 * related events. Lifecycle callbacks start the loads, and launcher functions receive this view
 * model so the results can arrive in its LiveData fields. The derived LiveData rebuild whenever
 * any source emits, reading the other sources' current values, and they stay unset until every
 * required source has a value. The caller must set workshopId or selectedWorkshopEventId, and
 * workshopInfoListener, before resume for anything to load or render.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import app.di.ServiceLocator.appContext
import app.auth.usecase.LogoutUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getOnDemandWorkshopEvent
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEventById
import com.garvovel.core.domain.model.extensions.isEventActive
import com.garvovel.core.domain.model.extensions.isEventPast
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import livedata.combine
import app.util.currentValue
import app.util2.buildWorkshopEventItems as buildRelatedWorkshopCells
import app.resource.Resource
import textformat.toTitleCase
import timber.log.Timber
import app.adapters3.FetchUserUseCase
import app.workshop.cell.WorkshopInfoCell
import listeners.WorkshopInfoListener
import app.workshop.events.BookWorkshopEventUseCase
import app.workshop.events.FetchPurchasedWorkshopByEventIdUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopByIdUseCase
import app.workshop.events.FetchWorkshopEventByEventIdUseCase
import app.workshop.events.FetchWorkshopEventByWorkshopIdUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import java.util.Locale
import calendar.CalendarEvents
import app.workshops.session.bookWorkshopEventLauncher2
import app.workshops.session.fetchPurchasedWorkshopLauncher
import app.workshops.session.fetchWorkshopEventByEventIdLauncher
import app.workshops.session.fetchWorkshopEventByWorkshopIdLauncher
import app.workshops.session.fetchWorkshopLauncher
import app.workshops.session.removeBookedWorkshopLauncher

class WorkshopDetailViewModel(internal val fetchWorkshopByIdUseCase: FetchWorkshopByIdUseCase,
                              internal val fetchWorkshopEventByEventIdUseCase: FetchWorkshopEventByEventIdUseCase,
                              internal val fetchWorkshopEventByWorkshopIdUseCase: FetchWorkshopEventByWorkshopIdUseCase,
                              internal val fetchPurchasedWorkshopByEventIdUseCase: FetchPurchasedWorkshopByEventIdUseCase,
                              internal val bookWorkshopEventUseCase: BookWorkshopEventUseCase,
                              internal val removeWorkshopEventUseCase: RemoveWorkshopEventUseCase,
                              fetchUserUseCase: FetchUserUseCase,
                              fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
                              fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
                              logoutUseCase: LogoutUseCase) : BaseWorkshopViewModel(fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase) {

    /**
     * Used by refreshWorkshop, getOnDemandWorkshopEvent and as the fallback key in
     * fetchWorkshopEvent; while null, nothing workshop-specific is fetched.
     */
    var workshopId: Long? = null
    var workshopEventDuration: Pair<Long?, kotlinx.datetime.LocalDateTime>? = null
    var workshopInfoListener: WorkshopInfoListener? = null
    /**
     * When set, fetchWorkshopEvent loads this event directly instead of one looked up by
     * workshopId.
     */
    var selectedWorkshopEventId: Long? = null
    var selectedWorkshopsCategoryId: Long? = null
    var fromDeeplink: Boolean = false

    var mAnalyticProperties: Map<EventProperty, Any?> = mapOf(EventProperty.LOCATION to Values.LOCATION_WORKSHOP_DETAIL_PAGE)
        set(value) {
            // The field is assigned before the cast, so it keeps the new map even if writing the
            // location key throws; the exception is only logged.
            try {
                field = value
                // The location property is always forced onto the given map
                (value as MutableMap<EventProperty, Any>)[EventProperty.LOCATION] = Values.LOCATION_WORKSHOP_DETAIL_PAGE
            } catch (exc: Exception) {
                Timber.e(exc)
            }
        }

    /**
     * Mutable holders kept internal and exposed read-only through the accessor functions below.
     */
    internal val workshopResult = MutableLiveData<Resource<Workshop>>()
    internal val workshopEventResult = MutableLiveData<Resource<WorkshopEvent>>()
    internal val purchasedWorkshopResult = MutableLiveData<Resource<PurchasedWorkshopEvent>>()
    internal val bookedWorkshopResult = MutableLiveData<Resource<Boolean>>()
    internal val removedWorkshopResult = MutableLiveData<Resource<Boolean>>()

    val workshopButtonCopy: LiveData<String> =
        combine(workshopEventResult, purchasedWorkshopResult) { workshopEventResource, purchasedWorkshopResource ->
            val workshopEvent = workshopEventResource?.data
            val purchasedWorkshopEvent = purchasedWorkshopResource?.data
            // Until an event has loaded, the text falls back to the reserve string; a booking
            // counts as present whenever its resource carries data, whatever its status.
            if (workshopEvent != null) {
                getButtonText(workshopEvent, purchasedWorkshopEvent != null)
            } else {
                appContext().getString(R.string.reserve_spot)
            }
        }

    val isWorkshopButtonEnabled: LiveData<Boolean> =
        combine(workshopEventResult, purchasedWorkshopResult) { workshopEventResource, purchasedWorkshopResource ->
            val workshopEvent = workshopEventResource?.data
            val purchasedWorkshopEvent = purchasedWorkshopResource?.data
            // Stays false until an event has loaded.
            if (workshopEvent != null) {
                isButtonEnabled(workshopEvent, purchasedWorkshopEvent != null)
            } else {
                false
            }
        }

    val workshopInfoCell: LiveData<WorkshopInfoCell> = MediatorLiveData<WorkshopInfoCell>().apply {
        fun update(listener: WorkshopInfoListener?) {
            // Every required source must hold a value, or no cell is emitted. workshopInfoListener
            // is still null when this first runs during construction, so the initial call returns
            // at once, and setting the listener later has no effect until a source emits again.
            if (listener == null) return
            val user = userResult.currentValue ?: return
            val workshopsInfo = workshopInfoResult.currentValue ?: return
            val workshop = workshopResult.currentValue ?: return
            val workshopEvent = workshopEventResult.currentValue ?: return
            val purchasedWorkshopEvent = purchasedWorkshopResult.currentValue
            val title = appContext().getString(R.string.workshop_detail_page_title, workshop.title).toTitleCase()
            // A scheduled event (one with a start time) takes its recording from the workshop's
            // separate on-demand event; an event without a start time serves as its own on-demand
            // event.
            val isInstantAccessEvent = workshopEvent.startTime != null
            val onDemandEvent = if (isInstantAccessEvent) {
                workshopsInfo.workshopEvents[workshop.id].getOnDemandWorkshopEvent()
            } else {
                workshopEvent
            }
            // In the unscheduled branch this is always true, because that branch is only taken
            // when startTime is null.
            val hasOnDemandEvent = if (isInstantAccessEvent) onDemandEvent != null else workshopEvent.startTime == null

            // The button text and enabled flag are read as current values rather than observed, so
            // the cell picks up their changes only when one of the five sources below emits.
            val cell = WorkshopInfoCell(listener, workshop.id, workshopEvent.id,
                onDemandEvent?.id,
                purchasedWorkshopEvent?.id, workshopEvent.startTime, workshopEvent.endTime,
                workshopButtonCopy.value, onDemandEvent?.recordingLink,
                isWorkshopButtonEnabled.value ?: false,
                !user.isPremium,
                isInstantAccessEvent,
                purchasedWorkshopEvent?.userId == user.id,
                purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId != user.id,
                hasOnDemandEvent).also {
                    it.headerTitle = title
            }
            value = cell
        }

        addSource(userResult) { update(workshopInfoListener) }
        addSource(workshopInfoResult) { update(workshopInfoListener) }
        addSource(workshopResult) { update(workshopInfoListener) }
        addSource(workshopEventResult) { update(workshopInfoListener) }
        addSource(purchasedWorkshopResult) { update(workshopInfoListener) }
        update(workshopInfoListener)
    }

    val relatedWorkshopsCells: LiveData<List<Any>?> = MediatorLiveData<List<Any>?>().apply {
        fun update() {
            val workshop = workshopResult.currentValue ?: return
            val workshopEvent = workshopEventResult.currentValue ?: return
            val workshopsInfo = workshopInfoResult.currentValue ?: return
            val user = userResult.currentValue ?: return
            val purchasedWorkshops = purchasedWorkshopsResult.currentValue
            val workshops = workshopsInfo.workshops
            val workshopEvents = workshopsInfo.workshopEvents
            val userId = user.id
            var cells: List<Any>? = null
            // If the workshop list is null or empty, or there are no events, the cells are set to
            // null instead of an empty list.
            if (!workshops.isNullOrEmpty() && workshopEvents.isNotEmpty()) {
                // The catch-all "all workshops" and "featured" categories are dropped, matched
                // case-insensitively, so that sharing them alone does not make a workshop related.
                val categories = workshop.categories.filter { it.title.lowercase(Locale.ROOT) != "all workshops" }
                    .filter { it.title.lowercase(Locale.ROOT) != "featured" }

                // Other workshops sharing at least one of this workshop's categories (by category id:
                // each workshop's categories are its own links to them)
                val relatedWorkshops = workshops.filter { related ->
                    related.categories.any {
                        categories.any { category -> category.categoryId == it.categoryId }
                    }
                }.filter { it.id != workshop.id }

                // Events of the related workshops, minus the event on show, ordered by start time
                // with unscheduled events last.
                val relatedEvents = workshopEvents.filterKeys { key -> relatedWorkshops.any { it.id == key } }
                    .values.flatten().filter { it.id != workshopEvent.id }
                    .sortedWith(compareBy(nullsLast()) { it.startTime })

                // Scheduled events the user has not booked, soonest first.
                val liveEvents = relatedEvents.filter { relatedEvent ->
                    val purchased = purchasedWorkshops?.getPurchasedWorkshopEvent(relatedEvent.id)
                    relatedEvent.startTime != null && purchased == null
                }.sortedBy { it.startTime }

                // Unbooked events without a start time; after sorting by descending id, distinctBy
                // keeps only the highest-id event of each workshop.
                val onDemandEvents = relatedEvents.filter { relatedEvent ->
                    val purchased = purchasedWorkshops?.getPurchasedWorkshopEvent(relatedEvent.id)
                    relatedEvent.startTime == null && purchased == null
                }.sortedByDescending { it.id }.distinctBy { it.workshopId }

                val liveCount = liveEvents.size
                val onDemandCount = onDemandEvents.size
                // At most three events, mixing live and on-demand ones when both exist
                val selectedEvents = when {
                    // With only one kind available, at most two are shown.
                    liveCount > 0 && onDemandCount == 0 -> liveEvents.take(2)
                    liveCount == 0 && onDemandCount > 0 -> onDemandEvents.take(2)
                    // These two branches are reached only when both lists are non-empty, since the
                    // first branch takes the case of no on-demand events, so first() has an
                    // element. For 4 live and 2 on-demand events: the two soonest live events plus
                    // the highest-id on-demand one.
                    liveCount >= 3 -> liveEvents.take(2) + onDemandEvents.first()
                    // Here liveCount is exactly 2, giving three events.
                    liveCount >= 2 -> liveEvents + onDemandEvents.first()
                    else -> (liveEvents + onDemandEvents).take(3)
                }.take(3)

                // The else branch covers one live event (for example 1 live and 5 on-demand gives
                // 1 + 2) and the case of none of either, which yields an empty list.
                cells = buildRelatedWorkshopCells(userId, workshops, selectedEvents, purchasedWorkshops)
            }
            value = cells
        }

        addSource(workshopResult) { update() }
        addSource(workshopEventResult) { update() }
        addSource(workshopInfoResult) { update() }
        addSource(userResult) { update() }
        addSource(purchasedWorkshopsResult) { update() }
        update()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The workshop list with its events is loaded once per creation; the info cell, the
        // related list and the on-demand lookup all depend on it.
        fetchWorkshopWithEvents()
    }

    /**
     * The user, the workshop, its event and the bookings are all reloaded on every resume, so a
     * booking made elsewhere shows when the screen returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
        refreshWorkshop()
        fetchWorkshopEvent()
        fetchPurchasedWorkshops()
    }

    fun workshopResult(): LiveData<Resource<Workshop>> = workshopResult

    fun workshopEventResult(): LiveData<Resource<WorkshopEvent>> = workshopEventResult

    fun purchasedWorkshopResult(): LiveData<Resource<PurchasedWorkshopEvent>> = purchasedWorkshopResult

    fun bookedWorkshopResult(): LiveData<Resource<Boolean>> = bookedWorkshopResult

    fun removedWorkshopResult(): LiveData<Resource<Boolean>> = removedWorkshopResult

    /** The same, as the detail screen reads it. */
    @get:JvmName("onDemandWorkshopEventValue")
    val onDemandWorkshopEvent: WorkshopEvent?
        get() = getOnDemandWorkshopEvent()

    fun getOnDemandWorkshopEvent(): WorkshopEvent? {
        // Returns null if no workshopId is set or the workshop info has not loaded yet; it reads
        // the cached info and never fetches.
        workshopId?.let { id ->
            val result = workshopInfoResult.currentValue
            result?.workshopEvents?.let {
                return it.getOnDemandWorkshopEvent(id)
            }
        }
        return null
    }

    /**
     * Returns nothing itself; the lookup runs in viewModelScope and its outcome is left to the
     * launcher, which gets this view model.
     */
    fun getPurchasedWorkshopEvent(eventId: Long) {
        viewModelScope.launch {
            fetchPurchasedWorkshopLauncher(eventId, this@WorkshopDetailViewModel)
        }
    }

    private fun refreshWorkshop() {
        workshopId?.let {
            viewModelScope.launch {
                fetchWorkshopLauncher(it, this@WorkshopDetailViewModel)
            }
        }
    }

    /**
     * The event id takes priority; when it is null the lookup falls back to workshopId, and when
     * both are null nothing is loaded.
     */
    private fun fetchWorkshopEvent() {
        selectedWorkshopEventId?.let {
            viewModelScope.launch {
                fetchWorkshopEventByEventIdLauncher(it, this@WorkshopDetailViewModel)
            }
        } ?: run {
            workshopId?.let {
                viewModelScope.launch {
                    fetchWorkshopEventByWorkshopIdLauncher(it, this@WorkshopDetailViewModel)
                }
            }
        }

    }

    /**
     * The launcher runs in viewModelScope, so work still running is cancelled when the view model
     * is cleared.
     */
    fun bookWorkshopEvent(eventId: Long) {
        viewModelScope.launch {
            bookWorkshopEventLauncher2(eventId, this@WorkshopDetailViewModel)
        }
    }

    fun removeWorkshopEvent(purchasedWorkshopId: Long) {
        viewModelScope.launch {
            removeBookedWorkshopLauncher(purchasedWorkshopId, this@WorkshopDetailViewModel)
        }
    }

    private fun getButtonText(workshopEvent: WorkshopEvent, isWorkshopPurchased: Boolean): String {
        // For a scheduled event, the booked case picks join while upcoming or active, watch once
        // past with a recording, and closed otherwise; without a booking it is always reserve. An
        // unscheduled event offers watch only when it has a non-blank recording link.
        return if (workshopEvent.startTime != null) {
            if (isWorkshopPurchased) {
                if (workshopEvent.isEventUpcoming || workshopEvent.isEventActive)
                    appContext().getString(R.string.join__workshop)
                else if (workshopEvent.isEventPast && !workshopEvent.recordingLink.isNullOrBlank()) {
                    appContext().getString(R.string.watch_recording)
                } else {
                    appContext().getString(R.string.event_closed)
                }
            } else {
                appContext().getString(R.string.reserve_spot)
            }
        } else {
            if (!workshopEvent.recordingLink.isNullOrBlank()) {
                appContext().getString(R.string.watch_recording)
            } else {
                appContext().getString(R.string.event_closed)
            }
        }
    }

    /** Puts the workshop's event in the device calendar unless an event of that title is there. */
    fun addWorkshopEventToCalendar(workshop: Workshop, event: WorkshopEvent) {
        // The calendar helper is initialised before every lookup, so this method can be called
        // without any prior setup.
        CalendarEvents.init()
        // The title depends only on the workshop's title, so once one event of a workshop has been
        // added, later events of the same workshop are skipped.
        val title = appContext().getString(R.string.calendar_event_id, workshop.title)
        if (CalendarEvents.findEvent(title) == null) {
            CalendarEvents.addEvent(workshop, event)
        }
    }

    fun getWorkshopEventById(workshopEventId: Long) : WorkshopEvent? {
        // Looks only in the cached workshop info and returns null while it has not loaded.
        val result = workshopInfoResult.currentValue
        return result?.workshopEvents.getWorkshopEventById(workshopEventId)
    }

    private fun isButtonEnabled(workshopEvent: WorkshopEvent, isWorkshopPurchased: Boolean): Boolean {
        // For a scheduled event the button is disabled only when it is booked, not active, and not
        // a past event with a recording. For example, a booked upcoming event shows the join text
        // but is disabled, while an unbooked one is always enabled. An unscheduled event is
        // enabled only when it has a non-blank recording link.
        return when {
            workshopEvent.startTime != null ->
                !((isWorkshopPurchased && !workshopEvent.isEventActive) &&
                        !(workshopEvent.isEventPast && !workshopEvent.recordingLink.isNullOrBlank()))
            else -> !workshopEvent.recordingLink.isNullOrBlank()
        }
    }
}
