/*
 * Loads one series by id through the view model's use case and posts the mapped result to
 * seriesResult, logging under a tag taken from the given scope.
 */
package app.session.coroutines

import app.logging.Logger
import app.util.tagFor
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.CoroutineScope

class SeriesDetailsFetcher(
    private val seriesId: Long,
    private val viewModel: SessionAutoPlayViewModel
) {

    suspend fun fetch(scope: CoroutineScope) {
        Logger.setTag(scope.tagFor())
        Logger.log("Fetching Series details [$seriesId]")
        viewModel.seriesResult.postValue(
            viewModel.fetchSeriesByIdUseCase.execute(
                seriesId
            ).let {
                viewModel.mapCoreResultToViewResult(it)
            }
        )
    }

}
