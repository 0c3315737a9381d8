/*
 * Loads the count of completed coaching sessions and the current session into two Resource
 * LiveData that start at EMPTY. It also sends answers and opened or completed marks for a session.
 * Each call launches a viewModelScope coroutine that runs a Koin-resolved use case. Only the two
 * fetches receive a result LiveData, so saves and marks report nothing back through this class.
 */
package com.garvovel.core.presentation.viewModel

import coaching.FetchCoachingCompletedCountUseCase
import app.coaching.usecase.FetchCoachingUseCase
import coaching.MarkCoachingSessionAsCompletedUseCase
import coaching.MarkCoachingSessionAsOpenedUseCase
import coaching.SaveCoachingAnswersUseCase
import com.garvovel.core.domain.model.CoachingSession as Coaching
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import kotlinx.coroutines.launch
import org.koin.core.component.get
import requests.CoachingAnswersRequest
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.resource.Resource
import app.resource.Status

class CoachingViewModel : BaseViewModel() {

    val fetchCoachingCompletedCountUseCase by lazy(SYNCHRONIZED) { get<FetchCoachingCompletedCountUseCase>() }
    val fetchCoachingUseCase by lazy(SYNCHRONIZED) { get<FetchCoachingUseCase>() }
    val markCoachingSessionAsCompletedUseCase by lazy(SYNCHRONIZED) { get<MarkCoachingSessionAsCompletedUseCase>() }
    val markCoachingSessionAsOpenedUseCase by lazy(SYNCHRONIZED) { get<MarkCoachingSessionAsOpenedUseCase>() }
    val saveCoachingAnswersUseCase by lazy(SYNCHRONIZED) { get<SaveCoachingAnswersUseCase>() }

    val coachingCountResult = MutableLiveData<Resource<Int>>(Resource(Status.EMPTY))
    /**
     * Coaching here is an import alias for CoachingSession.
     */
    val coachingSessionResult = MutableLiveData<Resource<Coaching>>(Resource(Status.EMPTY))

    fun coachingCountResult(): LiveData<Resource<Int>> = coachingCountResult
    fun coachingSessionResult(): LiveData<Resource<Coaching>> = coachingSessionResult

    fun getCoachingCompletedCount() {
        viewModelScope.launch {
            fetchCoachingCompletedCountUseCase(result = coachingCountResult)
        }
    }

    fun getCoachingSession() {
        viewModelScope.launch {
            fetchCoachingUseCase(result = coachingSessionResult)
        }
    }

    /**
     * coachingId goes into the call twice: as the Pair's first element and inside
     * CoachingAnswersRequest. For example, id 7 with items [3, 5] sends Pair(7,
     * CoachingAnswersRequest(7, [3, 5])).
     */
    fun saveCoachingAnswer(coachingId: Long, quizItemIds: List<Long>) {
        viewModelScope.launch {
            saveCoachingAnswersUseCase(params = Pair(coachingId, CoachingAnswersRequest(coachingId, quizItemIds)))
        }
    }

    /**
     * As with markCoachingSessionAsOpened, the outcome is not published, and nothing here
     * refreshes coachingCountResult afterwards.
     */
    fun markCoachingSessionAsCompleted(coachingId: Long) {
        viewModelScope.launch {
            markCoachingSessionAsCompletedUseCase(params = coachingId)
        }
    }

    fun markCoachingSessionAsOpened(coachingId: Long) {
        viewModelScope.launch {
            markCoachingSessionAsOpenedUseCase(params = coachingId)
        }
    }

}
