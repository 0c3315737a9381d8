/*
 * Fetches one series by id on Dispatchers.Main, handing both the view model itself and the id to
 * fetchSeriesByIdTask, while the top-level function just forwards to this extension.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesViewModel.fetchSeriesByIdDispatch(seriesId: Long) {
    withContext(Dispatchers.Main) {
        fetchSeriesByIdTask(this@fetchSeriesByIdDispatch, seriesId)
    }
}

/** The form SeriesViewModel calls: SeriesDispatchCoroutine(viewModel = ..., seriesId = ...). */
suspend fun SeriesDispatchCoroutine(viewModel: SeriesViewModel, seriesId: Long) =
    viewModel.fetchSeriesByIdDispatch(seriesId)
