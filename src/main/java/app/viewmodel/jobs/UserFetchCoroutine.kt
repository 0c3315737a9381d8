/*
 * Fetches the user into userResult, first posting a loading state that carries the stream's
 * current data, then the mapped use case result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.currentData
import com.garvovel.core.presentation.viewModel.UserViewModel

suspend fun UserViewModel.fetchUserCoroutine(forceLatest: Boolean) {
    userResult.post(
        Resource(
            Status.LOADING,
            userResult.currentData()
        )
    )
    // forceLatest is negated for the use case, so true passes false.
    userResult.post(mapResultToViewResult<Any?>(fetchUserUseCase.execute(!forceLatest)))
}
