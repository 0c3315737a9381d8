/*
 * Follows the same login flow as emailLoginCoroutine and differs only in the unauthorized case.
 * There, loginResult is moved out of LOADING into an ERROR resource before the subscriber's
 * onUnAuthorized is called.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.LoginViewModel
import app.auth2.EmailLoginParams
import app.auth2.EmailLoginRequest
import app.resource.Resource
import app.resource.ServerError
import app.resource.Status
import errors.ErrorCode
import extensions.currentValue
import results.isError

suspend fun emailLoginErrorHandlingCoroutine(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
    viewModel.loginResult.value = Resource(Status.LOADING, viewModel.loginResult.currentValue)
    val result =
        viewModel.emailLoginUseCase.q(EmailLoginParams(emailLoginRequest = EmailLoginRequest(email = email, password = password)))
    if (result.isError) {
        if (result is ServerError && result.code == ErrorCode.UNAUTHORIZED.code) {
            // This is written before the subscriber is notified, so loginResult already shows
            // ERROR when onUnAuthorized runs. Unlike the LOADING value, this Resource is built
            // without a data argument.
            viewModel.loginResult.setValue(
                Resource(Status.ERROR)
            )
            viewModel.eventsDispatcher.subscriber!!.onUnAuthorized()
        } else {
            viewModel.loginResult.setValue(viewModel.mapResultToViewResult(result = result))
        }
    } else viewModel.loginResult.setValue(viewModel.mapResultToViewResult(result = result))
}
