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
import logging.Logger
import logout.LogoutUseCase
import explore.cells.MeditationCell
import series.FetchSeriesUseCase
import session.FetchSessionByIdUseCase
import usersession.FetchUserSessionByIdUseCase
import usersession.MarkUserSessionStartedUseCase

class ExploreMeditationsListViewModel(
    private val fetchSeriesUseCase: FetchSeriesUseCase,
    private val fetchSessionByIdUseCase: FetchSessionByIdUseCase,
    private val fetchUserSessionByIdUseCase: FetchUserSessionByIdUseCase,
    private val markUserSessionStartedUseCase: MarkUserSessionStartedUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {
    var mAnalyticProperties = mutableMapOf<EventProperty, Any>(
        EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB
    )
        set(value) {
            // The location is always forced to the explore tab; a read-only map only gets logged
            try {
                // The new map is kept as the same instance, so the location entry written next is
                // visible through the property.
                field = value
                value[EventProperty.LOCATION] = Values.LOCATION_EXPLORE_TAB
            } catch (e: Exception) {
                Logger.e(e)
            }
        }

    private val seriesResult = MutableLiveData<List<Series>>()

    val meditationCells: LiveData<List<MeditationCell>> = MediatorLiveData<List<MeditationCell>>().also { result ->
        result.addSource(seriesResult) { updateMeditationCells(result) }
        // Runs once at construction so cells are built if seriesResult already holds a value when
        // the mediator is created.
        updateMeditationCells(result)
    }

    /**
     * Does nothing until the series have loaded, so the initial call from the mediator leaves
     * meditationCells unset rather than empty.
     */
    private fun updateMeditationCells(result: MediatorLiveData<List<MeditationCell>>) {
        val list = seriesResult.value ?: return

        // Only series with exactly one session become meditation cells; a missing title shows as
        // an empty string.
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

    private val userSessionResult = MutableLiveData<Result<UserSession>>()
    private val sessionResult = MutableLiveData<Result<Session>>()

    fun seriesResult(): LiveData<List<Series>> = seriesResult

    fun userSessionResult(): LiveData<Result<UserSession>> = userSessionResult

    fun sessionResult(): LiveData<Result<Session>> = sessionResult

    /**
     * Series load on every onCreate of the bound owner, in addition to explicit refresh calls.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshSeries()
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if the view model is cleared before it
     * finishes.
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

    /**
     * Starts the first session of the chosen series; an unknown series id, an empty session list
     * or not-yet-loaded series returns without doing anything.
     */
    fun startSession(seriesId: Long) {
        val series = seriesResult.value
            ?.firstOrNull { it.id == seriesId }

        val sessionId = series?.sessionIds?.firstOrNull()
        val id = sessionId ?: return
        viewModelScope.launch {
             startSeriesSession(sessionId= id,seriesId = seriesId, viewModel = this@ExploreMeditationsListViewModel,id)
        }
    }

}
