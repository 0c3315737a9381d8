/*
 * Posts a LOADING state for the comparison quiz answers, then runs ComparisonQuizAnswersFetcher on
 * the IO dispatcher, which posts the final result over it.
 */
package app.session.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ComparisonQuizAnswersLoader(
    private val viewModel: SessionAutoPlayViewModel,
    private val sessionId: Long
) {

    suspend fun load() {
        // Keeps the current data so observers can still show it during loading.
        viewModel.sessionComparisonQuizAnswersResult.postValue(
            Resource(
                status = ResourceStatus.LOADING,
                data = viewModel.sessionComparisonQuizAnswersResult.currentValue
            )
        )

        withContext(Dispatchers.IO) {
            ComparisonQuizAnswersFetcher(viewModel, sessionId).fetch()
        }
    }

}
