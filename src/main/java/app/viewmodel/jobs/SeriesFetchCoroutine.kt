/*
 * Fetches series into seriesResult, first posting a loading state that keeps the stream's current
 * data, then the mapped use case result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.currentData
import com.garvovel.core.presentation.viewModel.SeriesViewModel

suspend fun SeriesViewModel.fetchSeriesCoroutine(forceLatest: Boolean) {
    seriesResult.post(
        Resource(
            Status.LOADING,
            seriesResult.currentData()
        )
    )
    // The use case receives the negation, so a forceLatest of true passes false.
    seriesResult.post(mapResultToViewResult<Any?>(fetchSeriesUseCase.execute(!forceLatest)))
}
