/*
 * Loads the sessions of a series into seriesSessionsResult on the main dispatcher, posting LOADING
 * without data before the mapped use case result. A top-level wrapper forwards calls that pass the
 * view model as an argument.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.SessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SessionViewModel.fetchSessionsBySeriesLauncher(
    isClosed: Boolean,
    seriesId: Long
) =
    withContext(Dispatchers.Main) {
        seriesSessionsResult.postValue(
            Resource<Any?>(
                Status.LOADING
            )
        )
        // The Pair holds seriesId and the negated isClosed, so isClosed = true sends false; the
        // wrapper passes refreshFeed as isClosed.
        val idResult = fetchSessionsBySeriesIdUseCase.execute(
            Pair(
                seriesId,
                !isClosed
            )
        ).mapResultToViewResult()

        seriesSessionsResult.postValue(idResult)
    }

/** The form SessionViewModel calls: FetchSessionsBySeriesLauncher(viewModel = ..., seriesId = ..., refreshFeed = ...). */
internal suspend fun FetchSessionsBySeriesLauncher(viewModel: SessionViewModel, seriesId: Long, refreshFeed: Boolean) =
    viewModel.fetchSessionsBySeriesLauncher(refreshFeed, seriesId)
