/*
 * Holds the shared workshop state for workshop screens: the user, the workshops with their events,
 * and the user's purchased workshop events, each kept in its own LiveData as a Resource. Each
 * fetch method launches a coroutine in viewModelScope, calls one use case and stores its result,
 * so observers see each new value as it arrives. The lookup helpers read whatever workshop info is
 * current at call time and return null while nothing is loaded, so they depend on
 * fetchWorkshopWithEvents having completed first. A subclass such as SessionWorkshopsViewModel
 * decides when the fetches start.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.PurchasedWorkshopEvent as PurchasedWorkshop
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import kotlinx.coroutines.launch
import app.util.currentValue as resourceData
import app.resource.Resource
import app.adapters3.FetchUserUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase

/**
 * The use cases are internal rather than private, so code in the same module, not only subclasses,
 * can call them.
 */
abstract class BaseWorkshopViewModel(
    internal val fetchUserUseCase: FetchUserUseCase,
    internal val fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    internal val fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Each result has a public mutable holder and a same-named function returning it as read-only
     * LiveData; the holders start as null until a fetch stores a value.
     */
    val userResult = MutableLiveData<Resource<User>?>()
    fun userResult(): LiveData<Resource<User>?> = userResult

    val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>?>()
    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>?> = workshopInfoResult

    val purchasedWorkshopsResult = MutableLiveData<Resource<List<PurchasedWorkshop>>?>()
    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshop>>?> = purchasedWorkshopsResult

    // The getter forms the category screen reads (JVM names apart from the properties' getters).
    // Typed as that screen's handlers take them: a Resource whose data may be missing.
    @Suppress("UNCHECKED_CAST")
    @JvmName("userResultData")
    fun getUserResult(): LiveData<Resource<User?>> = userResult as LiveData<Resource<User?>>

    @Suppress("UNCHECKED_CAST")
    @JvmName("workshopInfoResultData")
    fun getWorkshopInfoResult(): LiveData<Resource<WorkshopsInfoResult?>> = workshopInfoResult as LiveData<Resource<WorkshopsInfoResult?>>

    @Suppress("UNCHECKED_CAST")
    @JvmName("purchasedWorkshopsResultData")
    fun getPurchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshop>?>> =
        purchasedWorkshopsResult as LiveData<Resource<List<PurchasedWorkshop>?>>

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so with overlapping
     * calls the value left is from whichever finishes last.
     */
    fun refreshUser() {
        viewModelScope.launch {
            userResult.value = fetchUserUseCase()
        }
    }

    /**
     * Same pattern as refreshUser, with refresh forwarded unchanged to the use case.
     */
    fun fetchPurchasedWorkshops(refresh: Boolean = false) {
        viewModelScope.launch {
            purchasedWorkshopsResult.value = fetchPurchasedWorkshopsUseCase(refresh)
        }
    }

    fun fetchWorkshopWithEvents(refresh: Boolean = false) {
        viewModelScope.launch {
            workshopInfoResult.value = fetchWorkshopsWithEventsUseCase(refresh)
        }
    }

    /**
     * A linear scan over the currently loaded workshops; it returns null when no info is loaded,
     * the list is empty, or no id matches.
     */
    fun getWorkshop(workshopId: Long): Workshop? {
        val workshopsInfoResult = workshopInfoResult.resourceData()
        if (!(workshopsInfoResult?.workshops.isNullOrEmpty())) {
            workshopsInfoResult?.workshops?.forEach { workshop ->
                if (workshop.id == workshopId) return workshop
            }
        }
        return null
    }

    /**
     * Events are looked up by workshopId in the workshopEvents map. With an event id, the matching
     * event is returned; without one, the first event is. If the id matches nothing, firstEvent
     * stays null and events.first() is returned anyway: for events with ids 5 and 7, asking for 9
     * yields event 5.
     */
    fun getWorkshopEvent(workshopId: Long, workshopEventId: Long?): WorkshopEvent? {
        val workshopsInfoResult = workshopInfoResult.resourceData()
        if (!(workshopsInfoResult?.workshopEvents.isNullOrEmpty())) {
            val events =
                workshopsInfoResult?.workshopEvents?.let { it[workshopId] } ?: emptyList()
            if (events.isNotEmpty()) {
                var firstEvent: WorkshopEvent? = null
                events.forEach { event ->
                    when (workshopEventId != null) {
                        true -> if (event.id == workshopEventId) return event
                        false -> if (firstEvent == null) firstEvent = event
                    }
                }
                return firstEvent ?: events.first()
            }
        }
        return null
    }

    //region Lifecycle Callbacks

    override fun onCreate(owner: LifecycleOwner) {
        // These overrides only forward to the base class; SessionWorkshopsViewModel overrides
        // onCreate and onResume again to start its fetches.
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    //endregion
}
