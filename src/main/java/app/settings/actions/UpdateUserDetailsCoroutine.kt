/*
 * Builds a profile update request from the given names and sends it for user.id through
 * updateUserDetailsUseCase. On success it reports currentUser to Analytics and stores the returned
 * user in the user store. It always posts the mapped result to userUpdateResult, so the LOADING
 * state set by UpdateNameLoadCoroutine always ends.
 */
package app.settings.actions

import app.di.ServiceLocator
import sync.SyncDataClient as NetworkChecker
import requests.ProfileFields
import requests.ProfileUpdateRequest
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig

suspend fun UpdateUserDetailsCoroutine(
    model: NameViewModel,
    firstName: String,
    lastName: String,
    user: User,
    currentUser: User
) {
        model.apply{
            // When partnerUpdate is set, only firstName is sent, in the fourth field, with 7 and
            // lastName unused. Otherwise firstName and lastName fill the first two fields with 12.
            val payload = if (partnerUpdate) {
                ProfileUpdateRequest(
                    ProfileFields(

                        null, null, null, firstName, 7
                    )
                )
            } else {
                ProfileUpdateRequest(
                    ProfileFields(
                        firstName,
                        lastName, null, null, 12
                    )
                )
            }
            val coreResult =
                updateUserDetailsUseCase.execute(
                    Pair(user.id, payload)
                )
            // A failed result skips analytics and the store update, and only the post below
            // happens.
            if (coreResult is app.resource.Success) {
                val updatedUser = (coreResult as app.resource.Success).data

                // The identify call uses currentUser, not the updated user returned by the use
                // case.
                Analytics.identify(
                    IdentifyConfig(
                        user = currentUser,
                        isNotificationsEnabled = NetworkChecker(ServiceLocator.appContext()).isConnected(),
                        hasActiveSubscription = ServiceLocator.userStore().hasEntitlement,
                        appVersion = "2.1.21"
                    )
                )

                // This runs before the post below, so observers of userUpdateResult see the store
                // already updated.
                ServiceLocator.userStore().updateUser(updatedUser as User)

            }
            userUpdateResult.postValue(mapCoreResultToViewResult<User>(coreResult))
        }
    }
