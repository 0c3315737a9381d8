/*
 * Drives the explore-tab meditations list and the start of a meditation from that list. Loaded
 * series go into seriesResult, and a mediator turns them into meditationCells, keeping only series
 * with exactly one session. Loads run in viewModelScope on create and on refresh(), with this view
 * model passed to loadSeriesList. Starting a series takes its first session id from the loaded
 * series and hands off to startSeriesSession, which reaches loadAndStartSession. Results are
 * posted into the three MutableLiveData fields, and the UI reads them through read-only getters.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.explore.coroutines.loadSeriesList
import app.explore.coroutines.markSessionStarted
import app.explore.coroutines.startSeriesSession
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import kotlinx.coroutines.launch
import app.resource.Resource
import app.di.ServiceLocator
import timber.log.Timber as Logger
import app.auth.usecase.LogoutUseCase
import explore.cells.MeditationCell
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchSessionByIdUseCase
import app.evvoto.EvvoToByIdFetcher as FetchUserSessionByIdUseCase
import app.evvoto.SessionLoader as MarkUserSessionStartedUseCase

class ExploreMeditationsListViewModel(
    val fetchSeriesUseCase: FetchSeriesUseCase,
    val fetchSessionByIdUseCase: FetchSessionByIdUseCase,
    val fetchUserSessionByIdUseCase: FetchUserSessionByIdUseCase,
    val markUserSessionStartedUseCase: MarkUserSessionStartedUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {
    /**
     * Analytics properties for events from this screen; the explore-tab location is set when the
     * map is created and again on every assignment.
     */
    var mAnalyticProperties = mutableMapOf<EventProperty, Any?>(
        EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB
    )
        set(value) {
            // The location is always forced to the explore tab; a read-only map only gets logged
            try {
                // The field is assigned before the put, so the stored map is the caller's own
                // instance and is replaced even when the put throws.
                field = value
                value[EventProperty.LOCATION] = Values.LOCATION_EXPLORE_TAB
            } catch (e: Exception) {
                Logger.e(e)
            }
        }

    val seriesResult = MutableLiveData<Resource<List<Series>>>()

    /**
     * seriesResult must be declared above this line, because property initializers run in order. A
     * MediatorLiveData only listens to its sources while it has active observers.
     */
    val meditationCells: LiveData<List<MeditationCell>> = MediatorLiveData<List<MeditationCell>>().also { result ->
        result.addSource(seriesResult) { updateMeditationCells(result) }
        // At construction seriesResult is still empty, so this returns early and meditationCells
        // stays without a value until the first load arrives.
        updateMeditationCells(result)
    }

    private fun updateMeditationCells(result: MediatorLiveData<List<MeditationCell>>) {
        // If there is no Resource or its data is null, the previously published cells are kept.
        val list = seriesResult.value?.data ?: return

        // Series order is kept. For example, session counts 1, 3 and 1 give two cells, the first
        // and the third, and a null title becomes an empty string.
        result.value = list
            .filter { it.sessionCount == 1 }
            .map {
                MeditationCell(
                    it.id,
                    it.title ?: "",
                    it.libraryCoverUrl,
                    it.averageSessionLength
                )
            }
    }

    val userSessionResult = MutableLiveData<Resource<UserSession>>()
    val sessionResult = MutableLiveData<Resource<Session>>()

    /**
     * These getters hand out the same objects as read-only LiveData so observers cannot post into
     * them.
     */
    fun seriesResult(): LiveData<Resource<List<Series>>> = seriesResult

    fun userSessionResult(): LiveData<Resource<UserSession>> = userSessionResult

    fun sessionResult(): LiveData<Resource<Session>> = sessionResult

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshSeries()
    }

    /**
     * This is fire-and-forget: the call returns before the marking finishes, and the outcome
     * arrives later through userSessionResult.
     */
    fun markSessionAsStarted(sessionId: Long){
        viewModelScope.launch {
            markSessionStarted(sessionId = sessionId, viewModel = this@ExploreMeditationsListViewModel)
        }
    }

    private fun refreshSeries() {
        viewModelScope.launch {
           loadSeriesList(this@ExploreMeditationsListViewModel)
        }
    }


    fun refresh() {
        refreshSeries()
    }

    /** Marks [sessionId] started for the user and publishes the outcome (markSessionStarted). */
    internal suspend fun recordSessionStart(sessionId: Long) {
        @Suppress("UNCHECKED_CAST")
        userSessionResult.postValue(markUserSessionStartedUseCase(sessionId) as Resource<UserSession>)
    }

    /**
     * Loads the session to play (startSeriesSession): on success it becomes the current session
     * and is marked started; the outcome, either way, is published to sessionResult.
     */
    internal suspend fun loadAndStartSession(sessionId: Long, seriesId: Long, optionalId: Long?) {
        // The fetch is keyed only by seriesId and optionalId; sessionId is used only for the
        // marking below.
        val result = fetchSessionByIdUseCase(Pair(seriesId, optionalId))
        result.data?.let { session ->
            ServiceLocator.get().publishSession(session)
            // This launches its own coroutine, so the post below does not wait for the marking.
            markSessionAsStarted(sessionId)
        }
        sessionResult.postValue(result)
    }

    /**
     * The series is looked up only in the currently loaded value. If nothing is loaded, the id is
     * not found or the series has no session ids, the call returns without any effect. Example:
     * seriesId 7 with sessionIds [42, 43] starts session 42.
     */
    fun startSession(seriesId: Long) {
        val series = seriesResult.value?.data
            ?.firstOrNull { it.id == seriesId }

        val sessionId = series?.sessionIds?.firstOrNull()
        val id = sessionId ?: return
        viewModelScope.launch {
             startSeriesSession(sessionId= id,seriesId = seriesId, viewModel = this@ExploreMeditationsListViewModel,id)
        }
    }

}
