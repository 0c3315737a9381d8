/*
 * Holds the explore screen's data as LiveData, with one Resource field per source. Each field is
 * filled by a coroutine in viewModelScope that copies every emitted value into it. onCreate starts
 * the user, topics, series and workshop fetches, and onResume fetches purchased workshops again on
 * each resume. refresh reruns all five fetches. startSession needs seriesResult to already hold
 * series, because it looks the series up in that cached value; subclasses build list cells through
 * getCells, and isLoading merges three of the fields into one flag.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WorkshopsInfoResult
import kotlinx.coroutines.launch
import app.util.isLoading
import app.util.value
import app.util.collect
import app.util.invoke
import app.resource.Resource
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchSessionByIdUseCase
import app.topic.usecase.FetchTopicsUseCase
import app.adapters3.BooleanAdapter
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader
import app.explore.coroutines.loadExploreTopics
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase

abstract class BaseExploreViewModel(
    val fetchUserUseCase: BooleanAdapter,
    val fetchTopicsUseCase: FetchTopicsUseCase,
    val fetchSeriesUseCase: FetchSeriesUseCase,
    val fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    val fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    val fetchSessionByIdUseCase: FetchSessionByIdUseCase,
    val fetchUserSessionByIdUseCase: EvvoToByIdFetcher,
    val markUserSessionStartedUseCase: SessionLoader,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    /**
     * These fields are public and mutable; the accessor functions below return the same objects
     * typed as read-only LiveData.
     */
    val userResult = MutableLiveData<Resource<User>>()
    val topicsResult = MutableLiveData<Resource<List<Topic>>>()
    val seriesResult = MutableLiveData<Resource<List<Series>>>()
    val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()
    val purchasedWorkshopsResult = MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()

    /**
     * Typed as Resource<*> so that any session result type can be stored; within this class, only
     * startSession writes these two fields.
     */
    val userSessionResult = MutableLiveData<Resource<*>>()
    val sessionResult = MutableLiveData<Resource<*>>()

    // True while the user, user session or session request is still loading
    private val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Runs again on every emission of any of the three sources. The flag is true when at least
        // one of userResult, userSessionResult or sessionResult reports isLoading(), so userResult
        // loading while both session fields are idle still gives true.
        fun update() {
            value = IntRange(start = 1, endInclusive = 3)
                .any {
                    listOf(
                        userResult,
                        userSessionResult,
                        sessionResult
                    ).any { it.isLoading() }
                }
        }
        addSource(userResult) { update() }
        addSource(userSessionResult) { update() }
        addSource(sessionResult) { update() }
        // Sets the flag once so that it has a value before any source emits.
        update()
    }

    abstract fun getCells(): LiveData<out Any>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetchUser()
        fetchTopics()
        // Here series and workshops are forced with refresh = true, while user and topics keep
        // their defaults; refresh() reverses this for series and workshops.
        fetchSeries(refresh = true)
        fetchWorkshopWithEvents(refresh = true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, including the first one right after onCreate, so purchased
        // workshops are fetched again each time the lifecycle resumes.
        fetchPurchasedWorkshops()
    }

    fun userResult(): LiveData<Resource<User>> = userResult
    fun topicsResult(): LiveData<Resource<List<Topic>>> = topicsResult
    fun seriesResult(): LiveData<Resource<List<Series>>> = seriesResult
    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>> = workshopInfoResult
    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshopEvent>>> = purchasedWorkshopsResult
    fun sessionResult(): LiveData<Resource<*>> = sessionResult
    fun isLoading(): LiveData<Boolean> = isLoading

    fun startSession(seriesId: Long) {
        // Looks the series up in the last loaded seriesResult. If series have not loaded, the id
        // is not found or the series has no sessionIds, nothing is launched. Only the first
        // session id is used.
        val series = seriesResult.value()?.firstOrNull { it.id == seriesId }
        series?.sessionIds?.firstOrNull()?.let { sessionId ->
            viewModelScope.launch {
                // These calls run in sequence: the session fetch starts only after this collect
                // call returns, so userSessionResult is written before sessionResult.
                fetchUserSessionByIdUseCase(seriesId, sessionId).collect { userSessionResult.value = it }
                fetchSessionByIdUseCase(sessionId).collect { sessionResult.value = it }
            }
        }
    }

    fun markSessionAsStarted(sessionId: Long) {
        viewModelScope.launch {
            // The call's result is not kept in any field.
            markUserSessionStartedUseCase(sessionId)
        }
    }

    fun refresh() {
        // User and purchased workshops are forced, while series and workshops use refresh = false,
        // the opposite of onCreate.
        fetchUser(refresh = true)
        fetchTopics()
        fetchSeries()
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops(refresh = true)
    }

    private fun fetchUser(refresh: Boolean = false) {
        viewModelScope.launch {
            fetchUserUseCase(refresh).collect { userResult.value = it }
        }
    }

    private fun fetchTopics() {
        viewModelScope.launch {
            loadExploreTopics()
        }
    }

    private fun fetchSeries(refresh: Boolean = false) {
        viewModelScope.launch {
            // Each emitted Resource replaces seriesResult's value, which startSession later reads
            // to find session ids.
            fetchSeriesUseCase(refresh).collect { seriesResult.value = it }
        }
    }

    private fun fetchWorkshopWithEvents(refresh: Boolean = false) {
        viewModelScope.launch {
            fetchWorkshopsWithEventsUseCase(refresh).collect { workshopInfoResult.value = it }
        }
    }

    private fun fetchPurchasedWorkshops(refresh: Boolean = false) {
        viewModelScope.launch {
            fetchPurchasedWorkshopsUseCase(refresh).collect { purchasedWorkshopsResult.value = it }
        }
    }
}
