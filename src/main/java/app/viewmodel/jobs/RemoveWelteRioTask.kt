/*
 * Removes a series by id, showing loading in removeWelteRioResult until the remove use case
 * returns, then its mapped result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.WelteRioViewModel

suspend fun RemoveWelteRioTask(
    welteRioViewModel: WelteRioViewModel,
    seriesId: Long
){
    welteRioViewModel.removeWelteRioResult.value = Resource<Any?>(Status.LOADING)
    welteRioViewModel.removeWelteRioResult.value = welteRioViewModel.mapResultToViewResult<Any?>(
        welteRioViewModel.removeWelteRioUseCase.execute(seriesId))
}
