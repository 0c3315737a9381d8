/*
 * Sends a user's account details to validatePurchaseUseCase on the main dispatcher and posts the
 * mapped result to userResult. Here Clock is an alias for kotlinx.datetime.Instant, and
 * ValidatePurchasePayload is an alias for PurchaseUserUpdate.
 */
package app.viewmodel.jobs

import requests.AccountSettingsRequest
import app.util.currentValue
import requests.PurchaseUserUpdate as ValidatePurchasePayload
import app.resource.Resource
import app.resource.Status
import kotlinx.datetime.Instant as Clock
import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserViewModel.validatePurchaseLauncher(
    userId: Long,
    firstName: String,
    lastName: String,
    dob: Clock,
    twitter: String,
    isAnonymous: Boolean?
) =
    withContext(Dispatchers.Main) {
        // LOADING keeps userResult.currentValue as its data while the request runs.
        userResult.postValue(Resource(Status.LOADING, userResult.currentValue))
        // The payload is nested as Pair(userId, AccountSettingsRequest(PurchaseUserUpdate(...))),
        // and isAnonymous is passed through even when it is null.
        val idResult = validatePurchaseUseCase.execute(
            Pair(
                userId,
                AccountSettingsRequest(
                    ValidatePurchasePayload(
                        firstName,
                        lastName,
                        dob,
                        twitter,
                        isAnonymous
                    )
                )
            )
        ).mapResultToViewResult()

        userResult.postValue(idResult)
    }
