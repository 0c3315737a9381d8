/*
 * Loads the series list into seriesResult when the lifecycle owner is created or refresh is
 * called, and the seriesCells mediator turns each new list into rows of SessionCell, one row per
 * category title. startSession looks up the first session id of a series in the current result and
 * publishes the fetched session to sessionResult. markSessionAsStarted publishes the loader's
 * result to userSessionResult. Views observe read-only LiveData accessors over these same mutable
 * fields.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchSessionByIdUseCase
import app.util.get
import timber.log.Timber as Logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import explore.cells.SessionCell
import app.resource.Resource
import app.auth.usecase.LogoutUseCase
import kotlinx.coroutines.launch

class ExploreSeriesListViewModel(
    val fetchSeriesUseCase: FetchSeriesUseCase,
    val fetchSessionByIdUseCase: FetchSessionByIdUseCase,
    val fetchUserSessionByIdUseCase: EvvoToByIdFetcher,
    val markUserSessionStartedUseCase: SessionLoader,
    logoutUseCase: LogoutUseCase
): BaseViewModelNew(logoutUseCase) {
    var mAnalyticProperties: MutableMap<EventProperty, Any?> =
        mapOf<EventProperty, Any>(EventProperty.LOCATION to Values.LOCATION_EXPLORE_TAB) as MutableMap<EventProperty, Any?>
        set(value) {
            // The new map is assigned first and its LOCATION entry is then forced to the
            // explore-tab value, so callers cannot change the location; an exception from the
            // write is logged, not rethrown, and the new map stays assigned.
            try {
                field = value
                field[EventProperty.LOCATION] = Values.LOCATION_EXPLORE_TAB
            } catch (e: Exception) {
                Logger.e(e)
            }
        }

    val seriesResult = MutableLiveData<Resource<List<Series>>>()
    val userSessionResult = MutableLiveData<Resource<Session>?>()
    val sessionResult = MutableLiveData<Resource<Session>?>()

    /**
     * Recomputed on every seriesResult emission; rows keep the order of the sorted category
     * titles.
     */
    val seriesCells: LiveData<List<List<SessionCell>>> = MediatorLiveData<List<List<SessionCell>>>().apply {
        // Groups the distinct, non-empty series into one row of cells per category title
        fun update() {
            // When no series list can be read from the result, the previous rows stay unchanged.
            val series = seriesResult.get() ?: return
            // Sorting by creation date before distinctBy keeps the earliest series per title; e.g.
            // A("X", created 1, Sleep, 3), B("X", created 2), C("Y", Focus, 0), D("Z", Calm, 2)
            // gives [[D], [A]], since B is a duplicate, C has no sessions and Calm sorts before
            // Sleep; a null category sorts first.
            value = series
                .sortedBy { it.dateCreated }
                .distinctBy { it.title }
                .sortedBy { it.sessionCount == 0 }
                .filter { it.sessionCount > 0 }
                .groupBy { it.category?.title }
                .toList()
                .sortedBy { it.first }
                .toMap()
                .map { (title, series) ->
                    series.map {
                        // A null title becomes an empty string, and the count is hidden only for a
                        // series with exactly one session.
                        SessionCell(
                            id = it.id,
                            title = it.title ?: "",
                            imageUrl = it.libraryCoverUrl,
                            sessionCount = it.sessionCount,
                            averageLength = it.averageSessionLength,
                            category = it.category?.title,
                            shouldHideSessionCount = it.sessionCount == 1
                        )
                    }
                }
        }

        addSource(seriesResult) {
            update()
        }
        // Handles a value already present before any emission arrives.
        update()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshSeries()
    }

    fun refresh() {
        refreshSeries()
    }

    private fun refreshSeries() {
        viewModelScope.launch {
            val result = fetchSeriesUseCase(false)
            seriesResult.value = result
        }
    }

    /**
     * Does nothing when the series is absent, has no session ids, or no list is loaded.
     */
    fun startSession(seriesId: Long) {
        val firstSessionId = seriesResult.get()?.firstOrNull { it.id == seriesId }?.sessionIds?.firstOrNull()
        if (firstSessionId != null) {
            viewModelScope.launch {
                val session = fetchSessionByIdUseCase(Pair(seriesId, firstSessionId))

                sessionResult.value = session
            }
        }
    }

    fun markSessionAsStarted(sessionId: Long) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val result = markUserSessionStartedUseCase(sessionId) as Resource<Session>
            userSessionResult.value = result
        }
    }

    fun seriesResult(): LiveData<Resource<List<Series>>> = seriesResult

    fun userSessionResult(): LiveData<Resource<Session>?> = userSessionResult

    fun sessionResult(): LiveData<Resource<Session>?> = sessionResult
}
