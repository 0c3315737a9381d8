/*
 * Runs fetchSessionSeriesRecommendationsCoroutine on Dispatchers.Main, suspending the caller until
 * it returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Whatever id the top-level SeriesRecommendationsDispatch receives as sessionId arrives here as
 * seriesId.
 */
suspend fun SeriesViewModel.fetchSessionSeriesRecommendationsDispatch(
    seriesId: Long
) {
    withContext(Dispatchers.Main) {
        fetchSessionSeriesRecommendationsCoroutine(seriesId)
    }
}

/** The form SeriesViewModel calls: SeriesRecommendationsDispatch(viewModel = ..., sessionId = ...). */
suspend fun SeriesRecommendationsDispatch(viewModel: SeriesViewModel, sessionId: Long) =
    viewModel.fetchSessionSeriesRecommendationsDispatch(sessionId)
