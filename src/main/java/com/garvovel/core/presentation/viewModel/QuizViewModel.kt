package com.garvovel.core.presentation.viewModel

import com.garvovel.core.domain.model.SessionQuizAnswer as QuizAnswers
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.QuizAnswersLoadContinuation
import app.viewmodel.jobs.QuizLoadContinuation
import app.viewmodel.jobs.QuizLoadJob
import app.viewmodel.jobs.SaveQuizAnswerIoTask
import app.viewmodel.jobs.SessionQuizAnswersLauncher
import kotlinx.coroutines.launch
import org.koin.core.component.get
import quiz.FetchSessionComparisonQuizAnswersUseCase
import quiz.FetchSessionQuizAnswersUseCase
import quiz.FetchSharedQuizAnswersUseCase
import quiz.FetchUserQuizAnswersUseCase
import quiz.SaveQuizAnswerUseCase
import app.resource.Resource
import app.resource.Status
import app.util.functional.ResultLiveData
import app.util.functional.StateSource
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * Every quiz request runs as a launched job; four result fields carry nullable ArrayList payloads,
 * while savedAnswerResult carries a non-null QuizAnswers.
 */
class QuizViewModel : BaseViewModel() {

    /*use case for fetching user quiz answers*/
    val fetchUserQuizAnswersUseCase: FetchUserQuizAnswersUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching session comparison quiz answers*/
    val fetchSessionComparisonQuizAnswersUseCase: FetchSessionComparisonQuizAnswersUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching session quiz answers*/
    val fetchSessionQuizAnswersUseCase: FetchSessionQuizAnswersUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching session shared quiz answers*/
    val fetchSharedQuizAnswersUseCase: FetchSharedQuizAnswersUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for saving quiz answers*/
    val saveQuizAnswerUseCase: SaveQuizAnswerUseCase by lazy(SYNCHRONIZED) { get() }

    /*result of user quiz answers*/
    @JvmField
    val userQuizAnswersResult: ResultLiveData<Resource<ArrayList<QuizAnswers>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of session comparison quiz answers*/
    @JvmField
    val sessionComparisonQuizAnswersResult: ResultLiveData<Resource<ArrayList<QuizAnswers>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of session quiz answers*/
    @JvmField
    val sessionQuizAnswersResult: ResultLiveData<Resource<ArrayList<QuizAnswers>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of session shared quiz answers*/
    @JvmField
    val sharedQuizAnswersResult: ResultLiveData<Resource<ArrayList<QuizAnswers>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result set on quiz answer saved*/
    @JvmField
    val savedAnswerResult: ResultLiveData<Resource<QuizAnswers>> = ResultLiveData(Resource(Status.EMPTY))

    /*method for getting session comparison quiz answers*/
    fun getSessionComparisonQuizAnswers(sessionId: Long) {
        // sessionId is passed to the job under the parameter name quizId.
        viewModelScope.launch {
            QuizLoadJob(
                model = this@QuizViewModel,
                quizId = sessionId
            )()
        }
    }

    /*method for getting session quiz answers*/
    fun getSessionQuizAnswers(sessionId: Long) {
        viewModelScope.launch {
            // Results here belong in sessionQuizAnswersResult, separate from the comparison and
            // shared results even though all three take the same sessionId.
            SessionQuizAnswersLauncher(
                viewModel = this@QuizViewModel,
                sessionId = sessionId
            ).run()
        }
    }

    /*method for getting session shared quiz answers*/
    fun getSharedQuizAnswers(sessionId: Long) {
        viewModelScope.launch {
            // Same argument shape as the comparison fetch, again forwarded as sectionId, but this
            // one serves shared answers.
            QuizLoadContinuation(
                viewModel = this@QuizViewModel,
                sectionId = sessionId
            )
        }
    }

    /*method for getting user quiz answers*/
    fun getUserQuizAnswers(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            // Without refreshFeed this fetch takes the job's default, non-refresh path.
            QuizAnswersLoadContinuation(
                viewModel = this@QuizViewModel,
                refreshFeed = refreshFeed
            )
        }
    }

    /*method for adding or saving answers*/
    fun saveOrUpdateQuizAnswer(pageId: Long, selections: List<Long>? = null, textAnswers: List<String>? = null) {
        // Selections and text answers both default to null, so a call may pass either, both or
        // neither; the parameter names change on the way in (textAnswers becomes textAnswer,
        // selections becomes answers).
        viewModelScope.launch {
            SaveQuizAnswerIoTask(
                viewModel = this@QuizViewModel,
                textAnswer = textAnswers,
                answers = selections,
                pageId = pageId
            )
        }
    }

    /*state source for saved quiz answers result*/
    fun savedAnswerResult(): StateSource = savedAnswerResult

    /*state source for session comparison quiz answers get result*/
    fun sessionComparisonQuizAnswersResult(): StateSource = sessionComparisonQuizAnswersResult

    /*state source for session quiz answers get result*/
    fun sessionQuizAnswersResult(): StateSource = sessionQuizAnswersResult

    /*state source for session shared quiz answers get result*/
    fun sharedQuizAnswersResult(): StateSource = sharedQuizAnswersResult

    /*state source for user quiz answers get result*/
    fun userQuizAnswersResult(): StateSource = userQuizAnswersResult

}
