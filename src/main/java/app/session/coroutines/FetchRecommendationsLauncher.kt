/*
 * Fetches series recommendations on the IO dispatcher and reports their state through
 * seriesRecommendationsResult. It posts LOADING while keeping the current recommendations visible.
 * A successful result is handed on to the view model's checkIfRecommendationsAreAddedToHome and is
 * not posted here. A failure posts ERROR directly.
 */
package app.session.coroutines

import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.scope.tag
import app.resource.isSuccess
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchRecommendationsLauncher(
    model: SessionResultsViewModel,
    seriesId: Long
) {
    // The logger tag is set from the scope's tag, and the logger is shared between callers.
    Logger.setTag(this.tag)
    Logger.log("fetching recommendations")
    withContext(Dispatchers.IO) {
        // The current value is carried into LOADING so observers can keep showing the old list
        // while the fetch runs.
        model.seriesRecommendationsResult.postValue(
            Resource(
                ResourceStatus.LOADING,
                model.seriesRecommendationsResult.currentValue()
            )
        )
        val result = model.fetchSeriesRecommendationsUseCase.execute(seriesId)
        // On failure an error status is posted here, keeping the last recommendations.
        if (result.isSuccess()) {
            // The success path posts nothing itself, so whatever seriesRecommendationsResult shows
            // next depends on this call.
            model.checkIfRecommendationsAreAddedToHome(result)
        } else {
            model.seriesRecommendationsResult.postValue(
                Resource(
                    ResourceStatus.ERROR,
                    model.seriesRecommendationsResult.currentValue()
                )
            )
        }
    }
}
