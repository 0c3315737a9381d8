/*
 * Creates an account from an email and password, writing a loading value to authResult first and
 * then the mapped result of the awaited use case.
 */
package app.viewmodel.jobs

import app.auth2.CreateAccountParams
import app.auth2.CreateAccountRequest
import app.resource.Resource
import com.garvovel.core.presentation.viewModel.AuthViewModel

suspend fun AuthViewModel.AccountCreator(
    email: String,
    password: String
) {
    authResult.value = Resource.loading()
    authResult.value = mapResultToViewResult(
        createAccountUseCase.execute(
            CreateAccountParams(
                CreateAccountRequest(email, password, null)
            )
        )
    )
}
