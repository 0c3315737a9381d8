/*
 * Submits an email and password through resetPasswordUseCase on the main dispatcher, posting
 * LOADING to authResult and then the mapped outcome.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import app.auth2.PasswordCredentials
import app.auth2.PasswordRequest
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchAuthLogin(authViewModel: AuthViewModel, email: String, password: String) {
    withContext(Dispatchers.Main) {

        // Unlike the other loaders, this LOADING carries no earlier data.
        authViewModel.authResult.postValue(Resource(Status.LOADING))

        authViewModel.authResult.postValue(
            authViewModel.mapResultToViewResult(
                authViewModel.resetPasswordUseCase.execute(
                    PasswordRequest(PasswordCredentials(email, password)),
                ),
            ),
        )
    }
}
