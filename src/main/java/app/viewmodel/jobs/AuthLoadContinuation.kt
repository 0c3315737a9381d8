/*
 * Requests a magic link for an email on the main dispatcher and publishes its progress and outcome
 * through the view model's resetPasswordResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAuth(authViewModel: AuthViewModel, email: String) {
    withContext(Dispatchers.Main) {
        authViewModel.resetPasswordResult.postValue(
            Resource(Status.LOADING, readValue(authViewModel.resetPasswordResult)),
        )
        // A blank email stops here, so resetPasswordResult stays at LOADING and no request is
        // made.
        if (email.isNotBlank()) {
            authViewModel.resetPasswordResult.postValue(
                Resource(Status.LOADING, readValue(authViewModel.resetPasswordResult)),
            )
            // The use case result is posted only after execute returns, replacing the loading
            // state.
            authViewModel.resetPasswordResult.postValue(
                authViewModel.mapResultToViewResult(
                    authViewModel.requestMagicLinkUseCase.execute(MagicLinkRequest(email)),
                ),
            )
        }
    }
}
