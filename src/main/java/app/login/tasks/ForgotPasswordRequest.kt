/*
 * Sends the email to the forgot-password use case and posts the outcome to forgotPasswordResult,
 * replacing a 422 server error with a fixed mail-not-found message.
 */
package app.login.tasks

import app.auth2.PasswordRequest2 as ForgotPasswordParams
import app.auth2.ChangePasswordRequest as ForgotPasswordRequestBody
import com.cyletix.lasting.MainApplication.Companion as AppContextHolder
import app.resource.isError
import app.resource.ErrorMessage
import app.resource.ServerError
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel

internal suspend fun ForgotPasswordViewModel.ForgotPasswordRequest(email: String) {
    val result = forgotPasswordUseCase.execute(
        ForgotPasswordRequestBody(
            ForgotPasswordParams(email)
        )
    )
    // A 422 server error gets its own message instead of the generic mapping
    if (result.isError() && result is ServerError && result.code == 422) {
        // The error resource carries no data, and its message is read from the application
        // context's string resources with 0 as its second value.
        forgotPasswordResult.postValue(
            Resource(
                ResourceStatus.ERROR, null,
                ErrorMessage(AppContextHolder.context.getString(R.string.mail_not_found), 0)
            )
        )
    } else {
        // Successes and all other failures go through the view model's shared result mapping.
        forgotPasswordResult.postValue(mapCoreResultToViewResult(result))
    }
}
