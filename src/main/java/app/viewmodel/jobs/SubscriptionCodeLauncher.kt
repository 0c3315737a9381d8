/*
 * Validates a subscription code for UserViewModel on the main dispatcher, wrapping the raw string
 * in SubscriptionCodeRequest and posting the mapped use case result to subscriptionCodeResult.
 */
package app.viewmodel.jobs

import requests.SubscriptionCodeRequest
import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserViewModel.subscriptionCodeLauncher(code: String) =
    withContext(Dispatchers.Main) {
        // LOADING carries false as its data until the validation result arrives.
        subscriptionCodeResult.postValue(
            Resource(
                Status.LOADING,
                false
            )
        )
        val idResult = validateSubscriptionCodeUseCase.execute(
            SubscriptionCodeRequest(
                code
            )
        ).mapResultToViewResult()

        subscriptionCodeResult.postValue(idResult)
    }
