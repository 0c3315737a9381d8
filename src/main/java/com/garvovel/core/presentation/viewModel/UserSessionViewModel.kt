/*
 * Loads unread EvvoTo data, unread session comparison ids and single user sessions, and forwards
 * session state changes. Each of the three fetch actions writes the Resource returned by its use
 * case into its own holder, which starts from EMPTY. The share, unshare and start actions call
 * their use cases without storing the result, so observers of this class see no change from them.
 */
package com.garvovel.core.presentation.viewModel

import com.garvovel.core.presentation.viewModel.base.BaseViewModel

import app.evvoto.EvvoToFetcher
import app.evvoto.EvvoToFlagFetcher
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader
import app.evvoto.SessionFilteredLoaderEnabled
import app.evvoto.SessionFilteredLoaderDisabled

import app.resource.Status
import app.resource.Resource

import app.util.functional.ResultLiveData
import app.util.functional.StateSource

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class UserSessionViewModel: BaseViewModel() {

    @JvmField val evvoToResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val sessionComparisonIdsResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val userSessionResult = ResultLiveData<Any?>(Resource(Status.EMPTY))

    /**
     * The property names do not follow the injected types: fetchEvvoToUseCase holds an
     * EvvoToFlagFetcher and fetchSessionComparisonIdsUseCase holds an EvvoToFetcher. Check the
     * type before changing either call.
     */
    val fetchEvvoToUseCase by inject<EvvoToFlagFetcher>()
    val fetchSessionComparisonIdsUseCase by inject<EvvoToFetcher>()
    val fetchUserSessionByIdUseCase by inject<EvvoToByIdFetcher>()
    val markUserSessionStartedUseCase by inject<SessionLoader>()
    val shareUserSessionUseCase by inject<SessionFilteredLoaderEnabled>()
    val unShareUserSessionUseCase by inject<SessionFilteredLoaderDisabled>()

    // Read-only views of the result holders
    fun evvoToResult(): StateSource = evvoToResult
    fun sessionComparisonIdsResult(): StateSource = sessionComparisonIdsResult
    fun userSessionResult(): StateSource = userSessionResult

    fun getUnreadEvvoTo(refreshFeed: Boolean = false) {
        viewModelScope.launch { evvoToResult.value = fetchEvvoToUseCase(refreshFeed) }
    }
    fun getUnreadSessionComparisonIds(refreshFeed: Boolean = false) {
        viewModelScope.launch { sessionComparisonIdsResult.value = fetchSessionComparisonIdsUseCase(refreshFeed) }
    }
    /**
     * Whatever shareUserSessionUseCase returns is dropped and nothing is refetched afterwards, so
     * a caller that needs fresh data must call getUserSessionById or a list fetch itself.
     */
    fun markUserSessionAsShared(sessionId: Long) {
        viewModelScope.launch { shareUserSessionUseCase(sessionId) }
    }
    fun markUserSessionAsUnShared(sessionId: Long) {
        viewModelScope.launch { unShareUserSessionUseCase(sessionId) }
    }
    fun getUserSessionById(sessionId: Long) {
        viewModelScope.launch { userSessionResult.value = fetchUserSessionByIdUseCase(sessionId) }
    }
    /**
     * Like the share calls, this is fire-and-forget: the SessionLoader is invoked and its result
     * is not published.
     */
    fun markUserSessionStarted(sessionId: Long) {
        viewModelScope
            .launch { markUserSessionStartedUseCase(sessionId) }
    }

}
