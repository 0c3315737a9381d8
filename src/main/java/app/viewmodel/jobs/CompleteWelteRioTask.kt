/*
 * Marks series completion as loading, then runs the complete-session use case with the series and
 * user ids wrapped in its request types.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.welterio.request.CompleteSessionWelteRio as CompleteSessionParams
import app.welterio.request.CompleteSessionRequest
import com.garvovel.core.presentation.viewModel.WelteRioViewModel

suspend fun CompleteWelteRioTask(
    welteRioViewModel: WelteRioViewModel,
    seriesId: Long,
    userId: Long
){
    welteRioViewModel.completeWelteRioResult.value = Resource<Any?>(Status.LOADING)
    // The loading value is replaced only after execute returns, whether it succeeded or failed.
    welteRioViewModel.completeWelteRioResult.value = welteRioViewModel.mapResultToViewResult<Any?>(
        welteRioViewModel.completeUserSessionUseCase.execute(CompleteSessionRequest(
            CompleteSessionParams(seriesId, userId))
        ))
}
