/*
 * Loads the user's quiz answers on the main dispatcher, posting LOADING with the answers held
 * before and then the mapped use case result; a wrapper with named parameters forwards to the
 * loader.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.QuizViewModel
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadQuizAnswers(quizViewModel: QuizViewModel, isQuizAnsweredLoaded: Boolean) {
    withContext(Dispatchers.Main) {
        // Keeping value?.data lets the screen show old answers while loading; with no earlier
        // value the data is null.
        quizViewModel.userQuizAnswersResult.postValue(
            Resource(Status.LOADING, quizViewModel.userQuizAnswersResult.value?.data),
        )
        // execute receives the negated flag: isQuizAnsweredLoaded true, or refreshFeed true
        // through the wrapper, passes false.
        quizViewModel.userQuizAnswersResult.postValue(
            quizViewModel.mapResultToViewResult<Any?>(
                quizViewModel.fetchUserQuizAnswersUseCase.execute(!isQuizAnsweredLoaded),
            ),
        )
    }
}

/** The form QuizViewModel calls: QuizAnswersLoadContinuation(viewModel = ..., refreshFeed = ...). */
internal suspend fun QuizAnswersLoadContinuation(viewModel: QuizViewModel, refreshFeed: Boolean) =
    loadQuizAnswers(viewModel, refreshFeed)
