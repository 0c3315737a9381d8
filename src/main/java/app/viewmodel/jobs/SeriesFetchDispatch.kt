/*
 * Runs fetchSeriesCoroutine on Dispatchers.Main and suspends until it returns, and the top-level
 * form passes refreshFeed straight through as forceLatest.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesViewModel.fetchSeriesDispatch(forceLatest: Boolean) {
    withContext(Dispatchers.Main) {
        fetchSeriesCoroutine(forceLatest)
    }
}

/** The form SeriesViewModel calls: SeriesFetchDispatch(viewModel = ..., refreshFeed = ...). */
suspend fun SeriesFetchDispatch(viewModel: SeriesViewModel, refreshFeed: Boolean) =
    viewModel.fetchSeriesDispatch(refreshFeed)
