package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WelteRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status
import welterio.AddWelteRioParams
import welterio.AddWelteRioRequest

/**
 * Main thread is required for setValue; the loading state is posted before the request and
 * replaced by the mapped result.
 */
internal suspend fun AddWelteRioDispatchCoroutine(viewModel: WelteRioViewModel, welteRioId: Long) =
    withContext(Dispatchers.Main) {
        viewModel.addWelteRioResult.setValue(Resource(Status.LOADING))
        val request = AddWelteRioRequest(AddWelteRioParams(welteRioId))
        viewModel.addWelteRioResult.setValue(
            viewModel.mapResultToViewResult(viewModel.addUserSessionUseCase.q(request))
        )
    }
