/*
 * Loads one session by series and session id into sessionIdResult on the main dispatcher, posting
 * LOADING without data and then the mapped use case result. A top-level wrapper forwards to the
 * extension for callers that pass the view model as an argument.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.SessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SessionViewModel.fetchSessionByIdLauncher(seriesId: Long, sessionId: Long) =
    withContext(Dispatchers.Main) {
        sessionIdResult.postValue(Resource<Any?>(Status.LOADING))
        // The use case takes a Pair with seriesId first and sessionId second.
        val idResult = fetchSessionByIdUseCase.execute(
            Pair(
                seriesId,
                sessionId
            )
        ).mapResultToViewResult()

        sessionIdResult.postValue(idResult)
    }

/** The form SessionViewModel calls: FetchSessionByIdLauncher(viewModel = ..., seriesId = ..., sessionId = ...). */
internal suspend fun FetchSessionByIdLauncher(viewModel: SessionViewModel, seriesId: Long, sessionId: Long) =
    viewModel.fetchSessionByIdLauncher(seriesId, sessionId)
