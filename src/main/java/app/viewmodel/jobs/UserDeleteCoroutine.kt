/*
 * Deletes the user by posting a loading state with false as its data to deleteUserResult, then the
 * mapped result of suspendUserUseCase, which is given Unit.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.UserViewModel

suspend fun UserViewModel.deleteUserCoroutine() {
    deleteUserResult.post(
        Resource(
            Status.LOADING,
            false
        )
    )
    deleteUserResult.post(mapResultToViewResult<Any?>(suspendUserUseCase.execute(Unit)))
}
