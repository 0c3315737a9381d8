package com.garvovel.core.presentation.viewModel

import com.garvovel.core.domain.model.Session
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.FetchAllSessionsLauncher
import app.viewmodel.jobs.FetchNextSessionLauncher
import app.viewmodel.jobs.FetchSessionByIdLauncher
import app.viewmodel.jobs.FetchSessionsBySeriesLauncher
import kotlinx.coroutines.launch
import org.koin.core.component.get
import app.resource.Resource
import app.resource.Status
import app.session.fetch.FetchAllSessionsUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.session.fetch.FetchSessionByIdUseCase
import sessions.FetchSessionsBySeriesIdUseCase
import app.util.functional.ResultLiveData
import app.util.functional.StateSource
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * Sessions have four independent result fields, so the all-sessions list and the per-series list
 * never share state.
 */
class SessionViewModel : BaseViewModel() {

    /*use case for fetching all sessions*/
    val fetchAllSessionsUseCase: FetchAllSessionsUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching session by id*/
    val fetchSessionByIdUseCase: FetchSessionByIdUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching next session*/
    val fetchNextSessionUseCase: FetchNextSessionUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching all sessions by series*/
    val fetchSessionsBySeriesIdUseCase: FetchSessionsBySeriesIdUseCase by lazy(SYNCHRONIZED) { get() }

    /*result of sessions*/
    @JvmField
    val sessionsResult: ResultLiveData<Resource<List<Session>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of session by id*/
    @JvmField
    val sessionIdResult: ResultLiveData<Resource<Session?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of next session*/
    @JvmField
    val nextSessionResult: ResultLiveData<Resource<Session?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of series sessions*/
    @JvmField
    val seriesSessionsResult: ResultLiveData<Resource<List<Session>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*method for getting all sessions*/
    fun getAllSessionsList(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            // refreshFeed defaults to false; the job publishes into sessionsResult.
            FetchAllSessionsLauncher(
                viewModel = this@SessionViewModel,
                includeCompleted = refreshFeed
            )
        }
    }

    /*method for getting next session*/
    fun getNextSession() {
        viewModelScope.launch {
            // Takes no arguments, so which session counts as next is decided entirely inside the
            // job.
            FetchNextSessionLauncher(
                viewModel = this@SessionViewModel
            )
        }
    }

    /*method for getting session by id*/
    fun getSessionById(seriesId: Long, sessionId: Long) {
        viewModelScope.launch {
            // Both ids are passed on, so looking up a session needs its series id as well as its
            // own id.
            FetchSessionByIdLauncher(
                viewModel = this@SessionViewModel,
                seriesId = seriesId,
                sessionId = sessionId
            )
        }
    }

    /*method for getting session list by series*/
    fun getSessionsBySeriesId(seriesId: Long, refreshFeed: Boolean = false) {
        viewModelScope.launch {
            // Writes into seriesSessionsResult, which keeps this list apart from the one in
            // sessionsResult.
            FetchSessionsBySeriesLauncher(
                viewModel = this@SessionViewModel,
                seriesId = seriesId,
                refreshFeed = refreshFeed
            )
        }
    }

    /*state source for next session get result*/
    fun nextSessionResult(): StateSource = nextSessionResult

    /*state source for sessions by series id get result*/
    fun seriesSessionsResult(): StateSource = seriesSessionsResult

    /*state source for session by id get result*/
    fun sessionIdResult(): StateSource = sessionIdResult

    /*state source for sessions get result*/
    fun sessionsResult(): StateSource = sessionsResult

}
