/*
 * Loads workshop data and books or removes workshop events for the UI. Each public method launches
 * a coroutine that marks its own result holder as loading, passes the ids or refresh flag to one
 * injected use case through setParams, invokes it, and stores what it returns in that holder. Each
 * method pairs with exactly one use case and one holder. The accessor functions at the end return
 * the same holders, typed through the StateSource alias.
 */
package com.garvovel.core.presentation.viewModel

import app.util.functional.ResultLiveData
import app.util.functional.ResultLiveData as StateSource
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.workshop.events.BookWorkshopEventUseCase
import app.booking.BookWorkshopParams
import app.booking.BookWorkshopRequest
import app.workshop.events.FetchWorkshopEventsUseCase as FetchAllWorkshopEventsUseCase
import app.workshop.events.FetchPurchasedWorkshopByEventIdUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopByIdUseCase
import app.workshop.events.FetchWorkshopEventByWorkshopIdUseCase
import app.workshop.events.AllWorkshopEventsFetchHandler as FetchWorkshopEventsByWorkshopIdUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.resource.Resource
import app.resource.Status

class WorkshopsViewModel : BaseViewModel() {
    /**
     * Two of these types are import aliases: FetchAllWorkshopEventsUseCase names
     * FetchWorkshopEventsUseCase, and FetchWorkshopEventsByWorkshopIdUseCase names
     * AllWorkshopEventsFetchHandler. Each field is resolved lazily through Koin when it is first
     * read.
     */
    val fetchWorkshopsWithEventsUseCase by inject<FetchWorkshopsWithEventsUseCase>()
    val fetchWorkshopEventsByWorkshopIdUseCase by inject<FetchWorkshopEventsByWorkshopIdUseCase>()
    val fetchWorkshopEventByWorkshopIdUseCase by inject<FetchWorkshopEventByWorkshopIdUseCase>()
    val fetchAllWorkshopEventsUseCase by inject<FetchAllWorkshopEventsUseCase>()
    val fetchWorkshopByIdUseCase by inject<FetchWorkshopByIdUseCase>()
    val fetchPurchasedWorkshopsUseCase by inject<FetchPurchasedWorkshopsUseCase>()
    val fetchPurchasedWorkshopByEventIdUseCase by inject<FetchPurchasedWorkshopByEventIdUseCase>()
    val bookWorkshopEventUseCase by inject<BookWorkshopEventUseCase>()
    val removeWorkshopEventUseCase by inject<RemoveWorkshopEventUseCase>()

    /**
     * Every holder starts with an EMPTY status and is changed only by the method that uses it.
     */
    @JvmField
    val workshopInfoResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val workshopResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val workshopEventResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val workshopEventsResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val allWorkshopEventsResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val purchasedWorkshopsResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val purchasedWorkshopResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    /**
     * The book and remove holders are typed Boolean, unlike the Any? holders used for fetched
     * data.
     */
    @JvmField
    val bookedWorkshopResult = ResultLiveData<Boolean>(Resource(Status.EMPTY))
    @JvmField
    val removedWorkshopResult = ResultLiveData<Boolean>(Resource(Status.EMPTY))

    /**
     * The use case books the event by its id alone (as the workshop detail screen does); refreshing
     * the purchased workshops afterwards is left to the caller.
     */
    fun bookWorkshopEvent(workshopEventId: Long, refreshPurchasedWorkshops: Boolean = false) {
        viewModelScope.launch {
            bookedWorkshopResult.setIsLoading()
            // Only the event id is filled in; the second position of BookWorkshopParams is passed
            // as null. For example, id 42 gives BookWorkshopRequest(BookWorkshopParams(42, null)).
            bookWorkshopEventUseCase.setParams(BookWorkshopRequest(BookWorkshopParams(workshopEventId, null)))
            bookedWorkshopResult.setResult(bookWorkshopEventUseCase())
        }
    }

    fun getAllPurchasedWorkshopEvents(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            purchasedWorkshopsResult.setIsLoading()
            // The refresh flag is the only input here, and it defaults to false.
            fetchPurchasedWorkshopsUseCase.setParams(refreshFeed)
            purchasedWorkshopsResult.setResult(fetchPurchasedWorkshopsUseCase())
        }
    }

    fun getAllWorkshopEvents(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            allWorkshopEventsResult.setIsLoading()
            fetchAllWorkshopEventsUseCase.setParams(refreshFeed)
            allWorkshopEventsResult.setResult(fetchAllWorkshopEventsUseCase())
        }
    }

    fun getPurchasedWorkshopEventById(workshopEventId: Long, refreshFeed: Boolean = false) {
        viewModelScope.launch {
            purchasedWorkshopResult.setIsLoading()
            // The event id and the refresh flag are both passed to this use case, in that order.
            fetchPurchasedWorkshopByEventIdUseCase.setParams(workshopEventId, refreshFeed)
            purchasedWorkshopResult.setResult(fetchPurchasedWorkshopByEventIdUseCase())
        }
    }

    fun getWorkshopById(workshopId: Long) {
        viewModelScope.launch {
            workshopResult.setIsLoading()
            // This method takes no refresh flag, so the use case receives only the workshop id.
            fetchWorkshopByIdUseCase.setParams(workshopId)
            workshopResult.setResult(fetchWorkshopByIdUseCase())
        }
    }

    /**
     * Despite the method's name, the id it takes is a workshop id, and it is forwarded to the use
     * case that fetches an event by workshop id.
     */
    fun getWorkshopEventById(workshopId: Long, refreshFeed: Boolean = false) {
        viewModelScope.launch {
            workshopEventResult.setIsLoading()
            fetchWorkshopEventByWorkshopIdUseCase.setParams(workshopId, refreshFeed)
            workshopEventResult.setResult(fetchWorkshopEventByWorkshopIdUseCase())
        }
    }

    /**
     * This method takes the same inputs as getWorkshopEventById but calls the aliased
     * AllWorkshopEventsFetchHandler and fills the plural holder, workshopEventsResult.
     */
    fun getWorkshopEventsById(workshopId: Long, refreshFeed: Boolean = false) {
        viewModelScope.launch {
            workshopEventsResult.setIsLoading()
            fetchWorkshopEventsByWorkshopIdUseCase.setParams(workshopId, refreshFeed)
            workshopEventsResult.setResult(fetchWorkshopEventsByWorkshopIdUseCase())
        }
    }

    fun getWorkshopWithEvents(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            workshopInfoResult.setIsLoading()
            // The result of this call goes to workshopInfoResult, not to workshopResult.
            fetchWorkshopsWithEventsUseCase.setParams(refreshFeed)
            workshopInfoResult.setResult(fetchWorkshopsWithEventsUseCase())
        }
    }

    /**
     * The id here is the purchased-workshop id, not the workshop-event id used for booking. Only
     * that id reaches the use case.
     */
    fun removeWorkshopEvent(purchasedWorkshopId: Long, refreshPurchasedWorkshops: Boolean = false) {
        viewModelScope.launch {
            removedWorkshopResult.setIsLoading()
            removeWorkshopEventUseCase.setParams(purchasedWorkshopId)
            removedWorkshopResult.setResult(removeWorkshopEventUseCase())
        }
    }

    // Read-only views of the result holders above
    fun allWorkshopEventsResult(): StateSource<Any?> = allWorkshopEventsResult

    /**
     * Like the other accessors, this returns the same Boolean holder that the field holds.
     */
    fun bookedWorkshopResult(): StateSource<Boolean> = bookedWorkshopResult

    fun purchasedWorkshopResult(): StateSource<Any?> = purchasedWorkshopResult

    fun purchasedWorkshopsResult(): StateSource<Any?> = purchasedWorkshopsResult

    fun removedWorkshopResult(): StateSource<Boolean> = removedWorkshopResult

    fun workshopEventResult(): StateSource<Any?> = workshopEventResult

    fun workshopEventsResult(): StateSource<Any?> = workshopEventsResult

    fun workshopInfoResult(): StateSource<Any?> = workshopInfoResult

    fun workshopResult(): StateSource<Any?> = workshopResult
}
