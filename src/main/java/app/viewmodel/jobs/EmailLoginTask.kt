/*
 * Signs in with email and password: it publishes loading to authResult, runs the email login use
 * case, and publishes the mapped result.
 */
package app.viewmodel.jobs

import app.auth2.EmailLoginParams
import app.auth2.EmailLoginRequest
import app.error.ErrorCode
import app.resource.Resource
import app.resource.ServerError
import app.resource.Status
import app.resource.isError as isErrorResult
import com.garvovel.core.presentation.viewModel.AuthViewModel

suspend fun EmailLoginTask(
    viewModel: AuthViewModel,
    email: String,
    password: String
){
    // Observers see loading while execute suspends, until one of the branches below overwrites it.
    viewModel.authResult.value = Resource(Status.LOADING)
    val result = viewModel.emailLoginUseCase.execute(
        EmailLoginParams(EmailLoginRequest(email, password)))

    // One server error code is reported as a plain error without mapping
    if(result.isErrorResult()){
            if(result is ServerError){
            if(result.code == ErrorCode.AUTH_ERROR.code){
                // For example, a ServerError carrying the AUTH_ERROR code lands here instead of
                // going through mapResultToViewResult.
                viewModel.authResult.value = Resource(Status.ERROR)
            }
            else {
                viewModel.authResult.value = viewModel.mapResultToViewResult(result)
            }
        } else{
            // Errors that are not ServerError instances are mapped the same way as successes.
            viewModel.authResult.value = viewModel.mapResultToViewResult(result)
        }
    }else{
        viewModel.authResult.value = viewModel.mapResultToViewResult(result)
    }
}
