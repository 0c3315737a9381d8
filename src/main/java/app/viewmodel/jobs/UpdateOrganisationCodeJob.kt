/*
 * Sends a new organisation code for a user and publishes the outcome in userResult, which shows
 * loading with its current value while the use case runs.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import app.user.requests.OrganisationCodeFields
import app.user.requests.UserDetailsRequest
import app.resource.Status
import com.garvovel.core.presentation.viewModel.UserViewModel

suspend fun updateOrganisationCodeJob(viewModel: UserViewModel, userId: Long, organisationCode: String) {
    viewModel.userResult.value = Resource(Status.LOADING, viewModel.userResult.currentValue)
    // The use case takes one Pair: the user id first, then a request that wraps the new
    // organisation code.
    val result = viewModel.updateOrganisationCodeUseCase.execute(
        Pair(
            userId,
            UserDetailsRequest(
                OrganisationCodeFields(organisationCode)
            )
        )
    )
    // Written only after execute returns; if execute throws, userResult stays in the loading
    // state.
    viewModel.userResult.value = viewModel.mapResultToViewResult<Any?>(result)
}
