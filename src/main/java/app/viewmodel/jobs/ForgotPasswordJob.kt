/*
 * Runs the forgot-password request for the auth view model: it posts LOADING, wraps the email in
 * two request objects for the use case, then posts the outcome. A ServerError carrying the
 * FORGOT_PASSWORD_REJECTED code skips mapping and becomes a plain ERROR with no data. Every other
 * result goes through mapResultToViewResult.
 */
package app.viewmodel.jobs

import app.auth2.PasswordRequest2 as ForgotPasswordParams
import app.auth2.ChangePasswordRequest as ForgotPasswordRequestBody
import app.error.ErrorCode
import app.resource.Resource
import app.resource.ServerError
import app.resource.Status
import app.resource.isError
import app.util.postValue as post
import com.garvovel.core.presentation.viewModel.AuthViewModel

class ForgotPasswordJob(
    private val model: AuthViewModel,
    private val email: String,
) {

    suspend operator fun invoke() {
        model.forgotPasswordResult.post(Resource(Status.LOADING))
        val apiResult = model.forgotPasswordUseCase.execute(
            ForgotPasswordRequestBody(
                ForgotPasswordParams(email)
            )
        )
        // This particular server error code is reported as a bare error without mapping
        if (apiResult.isError() && apiResult is ServerError &&
            apiResult.code == ErrorCode.FORGOT_PASSWORD_REJECTED.code) {
            model.forgotPasswordResult.post(Resource(Status.ERROR))
        } else {
            // Successes, server errors with other codes and non-server failures all reach
            // observers in the view model's standard mapped form.
            val viewResult = model.mapResultToViewResult<String>(apiResult)
            model.forgotPasswordResult.post(viewResult)
        }
    }
}
