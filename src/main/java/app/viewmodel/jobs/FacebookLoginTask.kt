/*
 * Logs in with a Facebook access token: loading is published to authResult, the token is wrapped
 * in its request types, and the use case's result is mapped and published.
 */
package app.viewmodel.jobs

import app.auth2.FacebookAuthRequest as FacebookTokenParams
import app.auth2.FacebookTokenRequest
import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.AuthViewModel

suspend fun FacebookLoginTask(
    authViewModel: AuthViewModel,
    accessToken: String
){
    authViewModel.authResult.value = Resource(Status.LOADING)
    // Unlike EmailLoginTask, every error here goes through mapResultToViewResult with no special
    // code.
    authViewModel.authResult.value = authViewModel.mapResultToViewResult(authViewModel
        .facebookLoginUseCase.execute(FacebookTokenRequest(FacebookTokenParams(accessToken))))
}
