/*
 * Updates the user's name through the view model's update use case, showing a loading state on
 * userResult and then posting the mapped outcome.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import app.resource.Resource
import app.resource.Status
import user.ProfileFields
import user.ProfileUpdateRequest

class UserDetailsUpdateJob(
    private val model: UserViewModel,
    private val userId: Long,
    private val name: String
) {
    suspend fun run() {
        // The previous user data rides along with the loading state, so screens can keep showing
        // it meanwhile.
        model.userResult.setValue(Resource(Status.LOADING, model.userResult.value))

        val profileFields = ProfileFields(
            name = name,
        )
        val body = ProfileUpdateRequest(profileFields)
        val params = Pair(userId, body)

        val result = model.updateUserDetailsUseCase.q(params)
        model.userResult.setValue(model.mapResultToViewResult(result))
    }
}
