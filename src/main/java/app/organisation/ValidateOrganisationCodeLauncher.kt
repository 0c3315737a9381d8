/*
 * Updates the current user's organisation code on the IO dispatcher and publishes the outcome
 * through validateOrganisationCodeResult, which is first set to loading with its existing data. A
 * 422 server error becomes an error with a local message, and other errors are mapped unchanged.
 * On success the returned user is reported to analytics with notification and entitlement flags,
 * saved to the user store, and then posted.
 */
package app.organisation

import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.di.ServiceLocator
import app.logging.Logger
import app.resource.ErrorMessage
import notifications.NotificationChecker
import app.user.requests.OrganisationCodeFields as OrganisationCodeValue
import app.user.requests.UserDetailsRequest
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ServerError
import app.resource.isError
import app.resource.Success

internal suspend fun OrganisationCodeViewModel.validateOrganisationCodeLauncher(organisationCode: String, currentUser: User) {
        Logger.instance.info("Validating organisation code: [${organisationCode}] to update user organisation code")
        validateOrganisationCodeResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(validateOrganisationCodeResult)))
        withContext(Dispatchers.IO) {
            val response =
                updateOrganisationCodeUseCase.execute(Pair(currentUser.id, UserDetailsRequest(OrganisationCodeValue(organisationCode))))
            if (response.isError()) {
                // A 422 keeps the previous value, cast to User?, and uses a fixed string resource
                // as the message instead of the server's error.
                if (response is ServerError && (response).code == 422) {
                    validateOrganisationCodeResult.postValue(
                        Resource(
                            ResourceStatus.ERROR, LiveDataUtils.currentValue(validateOrganisationCodeResult) as User?, ErrorMessage(ServiceLocator.context().getString(2132017668), 0)
                        )
                    )
                } else {
                    validateOrganisationCodeResult.postValue(mapCoreResultToViewResult(response))
                }
                // This leaves only the withContext block, but nothing follows it, so the launcher
                // ends here.
                return@withContext
            }
            // Relies on every non-error response being a Success whose data is a User.
            val user = (response as Success).data as User
            Analytics.identify(
                IdentifyConfig(
                    user,
                    isNotificationsEnabled = NotificationChecker(ServiceLocator.context()).isEnabled(),
                    hasActiveSubscription = ServiceLocator.userStore().hasEntitlement,
                    appVersion = "2.1.21",
                )
            )
            // Saving comes before posting, so observers of the result find the store already
            // updated.
            ServiceLocator.userStore().saveUser(user)
            validateOrganisationCodeResult.postValue(mapCoreResultToViewResult(response))
        }
    }
