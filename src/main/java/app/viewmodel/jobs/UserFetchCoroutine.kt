package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.result.currentData
import com.garvovel.core.presentation.viewModel.UserViewModel

/**
 * Keeps the previous user data during loading.
 */
suspend fun UserViewModel.fetchUserCoroutine(forceLatest: Boolean) {
    userResult.post(
        Resource(
            status = Status.LOADING,
            data = userResult.currentData()
        )
    )
    // Passes the inverse of forceLatest, so forceLatest true sends false.
    userResult.post(mapResultToViewResult(getFetchUserUseCase().execute(!forceLatest)))
}
