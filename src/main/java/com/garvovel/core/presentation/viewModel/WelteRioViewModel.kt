/*
 * Manages WelteRio entries: it fetches the user's list and the partner list, adds an entry by
 * series id, removes one by id and marks a session complete within a series. Each action launches
 * a coroutine on viewModelScope, calls one injected use case and assigns the returned Resource to
 * its own holder. All five holders start as EMPTY, and callers observe them through the
 * StateSource accessors; no action reads another action's holder.
 */
package com.garvovel.core.presentation.viewModel

import com.garvovel.core.presentation.viewModel.base.BaseViewModel

import app.bridge.AddWelteRioUseCase
import app.bridge.CompleteWelteRioUseCase
import app.bridge.FetchPartnerWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.bridge.IdAdapter as RemoveWelteRioUseCase
import app.welterio.request.CompleteSessionRequest
import app.welterio.request.CompleteSessionWelteRio

import app.resource.Status
import app.resource.Resource

import app.util.functional.ResultLiveData
import app.util.functional.StateSource

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class WelteRioViewModel: BaseViewModel() {

    @JvmField val welteRioResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val partnerWelteRioResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val addWelteRioResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val removeWelteRioResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val completeWelteRioResult = ResultLiveData<Any?>(Resource(Status.EMPTY))

    val fetchWelteRioUseCase by inject<FetchWelteRioUseCase>()
    val fetchPartnerWelteRioUseCase by inject<FetchPartnerWelteRioUseCase>()
    /**
     * Despite its name this holds the add-series use case and feeds addWelteRioResult.
     */
    val addUserSessionUseCase by inject<AddWelteRioUseCase>()
    /**
     * RemoveWelteRioUseCase is an import alias for IdAdapter, so this property's type is
     * IdAdapter.
     */
    val removeWelteRioUseCase by inject<RemoveWelteRioUseCase>()
    /**
     * Despite its name this holds the complete-series use case and feeds completeWelteRioResult.
     */
    val completeUserSessionUseCase by inject<CompleteWelteRioUseCase>()

    // Read-only views of the result holders
    fun welteRioResult(): StateSource = welteRioResult
    fun partnerWelteRioResult(): StateSource = partnerWelteRioResult
    fun addWelteRioResult(): StateSource = addWelteRioResult
    fun removeWelteRioResult(): StateSource = removeWelteRioResult
    fun completeWelteRioResult(): StateSource = completeWelteRioResult

    fun getWelteRioList(refreshFeed: Boolean = false) {
        viewModelScope
            .launch { welteRioResult.value = fetchWelteRioUseCase(refreshFeed) }
    }

    fun getPartnerWelteRioList(refreshFeed: Boolean = false) {
        viewModelScope
            .launch { partnerWelteRioResult.value = fetchPartnerWelteRioUseCase(refreshFeed) }
    }

    /**
     * The argument is a series id, while removeWelteRio takes a WelteRio id, so the two actions do
     * not identify the same thing.
     */
    fun addWelteRio(seriesId: Long) {
        viewModelScope.launch { addWelteRioResult.value = addUserSessionUseCase(seriesId) }
    }

    fun removeWelteRio(welteRioId: Long) {
        viewModelScope.launch { removeWelteRioResult.value = removeWelteRioUseCase(welteRioId) }
    }

    /**
     * Both ids are nested in CompleteSessionWelteRio and then in CompleteSessionRequest, in that
     * order. For seriesId 7 and sessionId 42 the use case receives
     * CompleteSessionRequest(CompleteSessionWelteRio(7, 42)), so swapping the arguments would
     * target the wrong pair without any error.
     */
    fun markSessionCompleteInWelteRio(seriesId: Long, sessionId: Long) {
        viewModelScope
            .launch { completeWelteRioResult.value = completeUserSessionUseCase(CompleteSessionRequest(CompleteSessionWelteRio(seriesId, sessionId))) }
    }

}
