/*
 * Web onboarding view model for the workshops screen that lists workshops with their events,
 * tracks the user's purchased workshops, and books or removes events. Each time the screen
 * resumes, both lists are fetched again, while booking and removal start only on demand. Every
 * operation runs in its own viewModelScope coroutine through a launcher that receives that scope
 * and this view model. Results are kept in four LiveData fields that the functions at the end
 * expose read-only.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.garvovel.core.domain.model.RemoveWorkshopEventResult
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEventBookedInfoResult
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.WorkshopsPurchasedResult
import kotlinx.coroutines.launch
import app.util.currentValue as dataOrNull
import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.FetchUserUseCase
import app.bridge.FetchWelteRioUseCase
import app.workshop.events.BookWorkshopEventUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import app.resource.Resource as Result
import app.onboarding.tasks.BookWorkshopLauncher
import app.onboarding.tasks.FetchPurchasedWorkshopsLauncher
import app.onboarding.tasks.FetchWorkshopsWithEventsLauncher
import app.onboarding.tasks.RemoveWorkshopLauncher

class OnboardingWebWorkshopsViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    logoutUseCase: LogoutUseCase,
    internal val fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    internal val fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    internal val bookWorkshopEventUseCase: BookWorkshopEventUseCase,
    internal val removeWorkshopEventUseCase: RemoveWorkshopEventUseCase
) : OnboardingWebViewModel(
    fetchUserUseCase,
    fetchWelteRioUseCase,
    fetchSeriesByIdUseCase,
    fetchNextSessionUseCase,
    logoutUseCase
) {

    internal val workshopInfoResult: MutableLiveData<Result<WorkshopsInfoResult>> =
        MutableLiveData()
    internal val purchasedWorkshopsResult: MutableLiveData<Result<WorkshopsPurchasedResult>> =
        MutableLiveData()
    internal val workshopBookedResult: MutableLiveData<Result<WorkshopEventBookedInfoResult>> =
        MutableLiveData()
    internal val removeWorkshopResult: MutableLiveData<Result<RemoveWorkshopEventResult>> =
        MutableLiveData()

    /**
     * Private, so only onResume starts it; fetchPurchasedWorkshops is public, so callers can also
     * refresh purchases at other times.
     */
    private fun fetchWorkshopWithEvents() {
        viewModelScope.launch {
            FetchWorkshopsWithEventsLauncher(this, this@OnboardingWebWorkshopsViewModel)()
        }
    }

    fun fetchPurchasedWorkshops() {
        viewModelScope.launch {
            FetchPurchasedWorkshopsLauncher(this, this@OnboardingWebWorkshopsViewModel)()
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // super.onResume runs first, then both fetches launch on each resume; nothing here orders
        // which one finishes first.
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops()
    }

    fun bookWorkshopEvent(workshopId: Long, workshopEventId: Long) {
        viewModelScope.launch {
            // The launcher takes the scope, both ids, then this view model; workshopId and
            // workshopEventId are both Longs, so swapping them still compiles.
            BookWorkshopLauncher(this, workshopId, workshopEventId, this@OnboardingWebWorkshopsViewModel)()
        }

    }

    /**
     * Takes the purchased-workshop id, not a workshop or event id.
     */
    fun removeWorkshopEvent(purchasedWorkshopId: Long) {
        viewModelScope.launch {
            RemoveWorkshopLauncher(this, purchasedWorkshopId, this@OnboardingWebWorkshopsViewModel)()
        }
    }

    fun getWorkshop(workshopId: Long): Workshop? {
        // Reads only the value workshopInfoResult holds at call time and starts no fetch. Returns
        // null when dataOrNull() gives null, when workshops is null or when no id matches. For ids
        // [3, 7, 7] and workshopId 7 the first workshop with id 7 is returned, and for 5 the
        // result is null.
        return workshopInfoResult.dataOrNull()?.workshops?.firstOrNull {
            workshopId == it.id
        }
    }

    /**
     * These return read-only views of the internal MutableLiveData fields.
     */
    fun workshopInfoResult(): LiveData<Result<WorkshopsInfoResult>> = workshopInfoResult
    fun workshopBookedResult(): LiveData<Result<WorkshopEventBookedInfoResult>> = workshopBookedResult
    fun purchasedWorkshopsResult(): LiveData<Result<WorkshopsPurchasedResult>> = purchasedWorkshopsResult
    fun removeWorkshopResult(): LiveData<Result<RemoveWorkshopEventResult>> = removeWorkshopResult

}
