/*
 * Runs the comparison quiz answers use case for one session and posts the mapped result. The
 * loading state and the thread switch are left to ComparisonQuizAnswersLoader.
 */
package app.session.coroutines

import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel

class ComparisonQuizAnswersFetcher(
    private val viewModel: SessionAutoPlayViewModel,
    private val sessionId: Long
) {

    suspend fun fetch() {
        viewModel.fetchSessionComparisonQuizAnswersUseCase.execute(sessionId)
            .let {
                viewModel.sessionComparisonQuizAnswersResult.postValue(
                    viewModel.mapCoreResultToViewResult(it)
                )
            }
    }

}
