/*
 * Resets the password for an email and reports each stage through the view model's
 * resetPasswordResult. It first posts a LOADING resource that keeps the previous data, then runs
 * the use case on the IO dispatcher. On failure, the mapped result is posted at once. On success,
 * the returned User is stored in the session and sent to analytics identify along with
 * connectivity and entitlement. Only after that is the mapped result posted, so observers see
 * success once the session already holds the user.
 */
package app.resetpassword

import app.auth2.PasswordRequest
import app.auth2.PasswordRequest3 as ResetPasswordCredentials
import app.resource.Success
import app.resource.isError as isFailure
import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.di.ServiceLocator
import app.logging.Logger
import app.logging.LogTagFactory
import sync.SyncDataClient as NetworkStatus
import app.resource.Resource
import app.resource.ResourceStatus

internal suspend fun resetPasswordFlow(scope: CoroutineScope, email: String, viewModel: ResetPasswordViewModel, password: String) {
    val logger = Logger.instance
    logger.setTag(LogTagFactory.tagOf(scope))
    logger.log("attempting reset password: password: [${email.length}]")
    viewModel.apply {
        resetPasswordResult.postValue(
            Resource(
                ResourceStatus.LOADING,
                LiveDataUtils.currentData(resetPasswordResult)
            )
        )
        withContext(Dispatchers.IO) {
            val params = PasswordRequest(ResetPasswordCredentials(email, password))
            val coreResult = resetPasswordUseCase.execute(params)

            // A result that is neither a failure nor a success posts nothing further, which leaves
            // LOADING as the last value observers see.
            when {
                coreResult.isFailure() -> {
                    resetPasswordResult.postValue(mapCoreResultToViewResult(coreResult))
                }

                coreResult.isSuccess() -> {
                    // The success payload is cast to User; a payload of any other type makes this
                    // line throw ClassCastException before anything is posted.
                    val data = (coreResult as Success).data as User
                    ServiceLocator.session().user = data
                    Analytics.identify(
                        IdentifyConfig(
                            data,
                            NetworkStatus(ServiceLocator.appContext()).isConnected(),
                            ServiceLocator.session().hasEntitlement,
                            "2.1.21"
                        )
                    )
                    resetPasswordResult.postValue(mapCoreResultToViewResult(coreResult))
                }
            }
        }
    }
}
