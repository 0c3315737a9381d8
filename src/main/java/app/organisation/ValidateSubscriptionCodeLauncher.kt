/*
 * Checks a subscription code on the IO dispatcher and publishes the outcome through
 * validateSubscriptionCodeResult, after first marking it as loading with its existing data. A 404
 * server error counts as an invalid code: failureCount rises, and an error is posted with data
 * false and a message that names the support email. Every other result, error or success, is
 * mapped unchanged.
 */
package app.organisation

import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.di.ServiceLocator
import app.logging.Logger
import app.resource.ErrorMessage
import requests.SubscriptionCodeRequest
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ServerError
import app.resource.isError

internal suspend fun OrganisationCodeViewModel.validateSubscriptionCodeLauncher(organisationCode: String) {
        Logger.instance.info("Validate subscription code: [${organisationCode}]")
        validateSubscriptionCodeResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(validateSubscriptionCodeResult)))
        withContext(Dispatchers.IO) {
            val result = validateSubscriptionCodeUseCase.execute(SubscriptionCodeRequest(organisationCode))

            if (result.isError()) {
                // Only a 404 changes failureCount; other server errors leave it as it is.
                if (result is ServerError && result.code == 404) {
                    // failureCount is a view model field, so it accumulates across calls.
                    failureCount++
                    validateSubscriptionCodeResult.postValue(
                        Resource(
                            ResourceStatus.ERROR, false, ErrorMessage(
                                ServiceLocator.context()
                                    .getString(
                                        R.string.organisation_code_dialog_invalid_subscription_code_message,
                                        ServiceLocator.context().getString(R.string.support_email)
                                    ), 0
                            )
                        )
                    )
                } else {
                    // Non-404 errors, including ones that are not server errors, take the generic
                    // mapping.
                    validateSubscriptionCodeResult.postValue(mapCoreResultToViewResult(result))
                }
            } else {
                validateSubscriptionCodeResult.postValue(mapCoreResultToViewResult(result))
            }
        }
    }
