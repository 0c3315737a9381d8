/*
 * Adds an entry for the given id on the main dispatcher. It sets addWelteRioResult to loading,
 * wraps the id in a request, and replaces the loading state with the view model's mapping of the
 * use case result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WelteRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status
import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest

internal suspend fun AddWelteRioDispatchCoroutine(viewModel: WelteRioViewModel, welteRioId: Long) =
    withContext(Dispatchers.Main) {
        viewModel.addWelteRioResult.setValue(Resource<Any?>(Status.LOADING))
        val request = AddWelteRioRequest(AddWelteRioParams(welteRioId))
        // Any result from execute, success or not, replaces the loading state through
        // mapResultToViewResult.
        viewModel.addWelteRioResult.setValue(
            viewModel.mapResultToViewResult<Any?>(viewModel.addUserSessionUseCase.execute(request))
        )
    }
