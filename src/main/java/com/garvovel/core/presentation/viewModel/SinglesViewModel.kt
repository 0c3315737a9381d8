/*
 * Lists moments, loads one by id, lists started singles, and marks a single started or completed.
 * Each action launches a coroutine on viewModelScope that calls one injected use case. It writes
 * the returned Resource into that action's own holder, which observers read through the
 * StateSource accessors. No action depends on another having run first.
 */
package com.garvovel.core.presentation.viewModel

import singles.FetchMomentByIdUseCase
import singles.FetchMomentsUseCase
import singles.FetchStartedSinglesUseCase
import singles.MarkSingleCompletedUseCase
import singles.MarkSingleStartedUseCase

import com.garvovel.core.presentation.viewModel.base.BaseViewModel

import app.resource.Status
import app.resource.Resource

import app.util.functional.ResultLiveData
import app.util.functional.StateSource

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class SinglesViewModel: BaseViewModel() {

    /**
     * Each holder starts as Resource(Status.EMPTY), so an observer attached before any call sees
     * an empty state. This class never sets a loading state; it only replaces the value once a use
     * case returns.
     */
    @JvmField val singlesResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val singleIdResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val startedSinglesResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val startSingleResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val completeSingleResult = ResultLiveData<Any?>(Resource(Status.EMPTY))

    /**
     * Koin's inject is lazy, so each use case is resolved when it is first accessed, which here is
     * the first call of the matching action.
     */
    val fetchMomentsUseCase by inject<FetchMomentsUseCase>()
    val fetchMomentByIdUseCase by inject<FetchMomentByIdUseCase>()
    val fetchStartedSinglesUseCase by inject<FetchStartedSinglesUseCase>()
    val markSingleStartedUseCase by inject<MarkSingleStartedUseCase>()
    val markSingleCompletedUseCase by inject<MarkSingleCompletedUseCase>()

    // Read-only views of the result holders
    fun singlesResult(): StateSource = singlesResult
    fun singleIdResult(): StateSource = singleIdResult
    fun startedSinglesResult(): StateSource = startedSinglesResult
    fun startSingleResult(): StateSource = startSingleResult
    fun completeSingleResult(): StateSource = completeSingleResult

    /**
     * Calls are not serialized. Two quick calls launch two coroutines, and the holder keeps
     * whichever result is assigned last.
     */
    fun getSingleById(momentId: Long) {
        viewModelScope.launch { singleIdResult.value = fetchMomentByIdUseCase(momentId) }
    }
    /**
     * refreshFeed is forwarded unchanged, and its effect is decided inside the use case.
     */
    fun getSinglesList(refreshFeed: Boolean = false) {
        viewModelScope.launch { singlesResult.value = fetchMomentsUseCase(refreshFeed) }
    }
    fun getStartedSinglesList(refreshFeed: Boolean = false) {
        viewModelScope.launch { startedSinglesResult.value = fetchStartedSinglesUseCase(refreshFeed) }
    }
    fun markSingleAsCompleted(singleId: Long) {
        viewModelScope.launch { completeSingleResult.value = markSingleCompletedUseCase(singleId) }
    }
    fun markSingleAsStarted(singleId: Long) {
        viewModelScope.launch { startSingleResult.value = markSingleStartedUseCase(singleId) }
    }

}
