/*
 * Sends a profile update for the given user's id that carries only the new email, with the other
 * fields null and the last set to zero. When that succeeds, the identity comes from updatedUser
 * rather than from the returned data. The mapped result is posted whether or not the update
 * succeeded.
 */
package app.settings.actions

import notifications.NotificationChecker
import app.di.ServiceLocator
import requests.ProfileFields
import requests.ProfileUpdateRequest
import app.resource.Success
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig

class UpdateEmailDetailsCall(
    val viewModel: EmailViewModel,
    val user: User,
    val email: String,
    val updatedUser: User
) {
    suspend operator fun invoke() {
        val result = viewModel.updateUserDetailsUseCase.execute(
            Pair(
                user.id,
                ProfileUpdateRequest(ProfileFields(null, null, email, null, 0))
            )
        )
        if (result is Success) {
            // Refresh the analytics identity and cache the returned user
            val successData = result.data as User
            Analytics.identify(
                IdentifyConfig(
                    updatedUser,
                    NotificationChecker(ServiceLocator.context()).isEnabled(),
                    ServiceLocator.userSession().isPremium,
                    "2.1.21"
                )
            )
            ServiceLocator.userSession().saveUser(successData)
        }
        // This is posted last, so on success observers react only after the session already holds
        // the new user.
        viewModel.userUpdateResult.postValue(viewModel.mapCoreResultToViewResult<User>(result))
    }
}
