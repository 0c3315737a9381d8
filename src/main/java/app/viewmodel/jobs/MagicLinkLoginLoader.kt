/*
 * Requests a magic-link login for an email, setting authResult to loading before the suspending
 * use case call and then to its mapped result.
 */
package app.viewmodel.jobs

import app.auth2.AuthRequest
import app.auth2.AuthenticateMagicLinkRequest
import app.resource.Resource
import com.garvovel.core.presentation.viewModel.AuthViewModel

suspend fun AuthViewModel.MagicLinkLoginLoader(
    email: String
) {
    authResult.value = Resource.loading()
    authResult.value = mapResultToViewResult(magicLinkLoginUseCase.execute(
        AuthenticateMagicLinkRequest(AuthRequest(email))
    ))
}
