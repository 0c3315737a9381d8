/*
 * Loads the recommendations for one series into seriesRecommendationsResult.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.SeriesViewModel

suspend fun SeriesViewModel.fetchSessionSeriesRecommendationsCoroutine(
    seriesId: Long
) {
    // This loading state is built without any data argument, unlike the fetches that pass
    // currentData().
    seriesRecommendationsResult.post(Resource<Any?>(Status.LOADING))
    seriesRecommendationsResult.post(
        mapResultToViewResult<Any?>(fetchSessionSeriesRecommendationsUseCase.execute(seriesId))
    )
}
