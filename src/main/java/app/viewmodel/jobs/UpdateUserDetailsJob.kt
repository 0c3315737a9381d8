/*
 * Updates the user's display name and publishes the outcome in userResult. The organisation code
 * job writes to the same holder, so whichever update finishes last leaves its result there.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.UserViewModel

suspend fun updateUserDetailsJob(viewModel: UserViewModel, userId: Long, displayName: String) {
    viewModel.userResult.value = Resource(Status.LOADING, viewModel.userResult.value?.data)
    // The request is a Pair of the user id and a profile update that carries only displayName.
    val result = viewModel.updateUserDetailsUseCase.q(
        Pair(
            userId,
            ProfileUpdateRequest(
                ProfileFields(
                    displayName = displayName
                )
            )
        )
    )
    viewModel.userResult.value = viewModel.mapResultToViewResult(result)
}
