/*
 * Runs one email login: loginResult is set to LOADING, the credentials go to emailLoginUseCase,
 * and the result is checked. An unauthorized server error goes to the events subscriber, and any
 * other outcome is mapped into loginResult.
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

suspend fun emailLoginCoroutine(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
    // The LOADING resource keeps the current value, so earlier data stays attached while the
    // request runs.
    viewModel.loginResult.value = Resource(Status.LOADING, viewModel.loginResult.currentValue)
    val result = viewModel.emailLoginUseCase.q(EmailLoginParams(emailLoginRequest = EmailLoginRequest(email = email, password = password)))
    if (result.isError) {
        // Only a ServerError whose code equals the UNAUTHORIZED code takes this branch. Any other
        // error is mapped the same way as a success.
        if (result is ServerError && result.code == ErrorCode.UNAUTHORIZED.code) {
            viewModel.eventsDispatcher.subscriber!!.onUnAuthorized()
        } else {
            viewModel.loginResult.setValue(viewModel.mapResultToViewResult(result = result))
        }
    } else viewModel.loginResult.setValue(viewModel.mapResultToViewResult(result = result))
}
