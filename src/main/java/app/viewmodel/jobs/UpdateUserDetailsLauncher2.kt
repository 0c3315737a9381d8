/*
 * Sends a profile update for a user on the main dispatcher, keeping userResult in loading with its
 * current value until the mapped result arrives.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import extensions.currentValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileFields
import profile.ProfileUpdateRequest
import app.resource.Resource
import app.resource.Status

suspend fun UserViewModel.UpdateUserDetailsLauncher2(
    userId: Long,
    userInfo: String,
    bibleVersion: String,
) {
    withContext(Dispatchers.Main) {
        userResult.value = Resource(Status.LOADING, userResult.currentValue)
        // The user id travels alongside the request in a Pair. The request carries only the
        // additional info and the preferred Bible version, both passed through unchanged.
        val response =
            updateUserDetailsUseCase.q(
                Pair(
                    userId,
                    ProfileUpdateRequest(
                        ProfileFields(
                            additionalInfo = userInfo,
                            preferredBibleVersion = bibleVersion,
                        ),
                    ),
                ),
            ).mapResultToViewResult()
        userResult.value = response
    }
}
