/*
 * Signs a user in from a magic-link request: run hands the request to the session repository's
 * loginWithCode and returns the User that call produces, suspending until it finishes.
 */
package app.auth.usecase

import app.auth2.AuthenticateMagicLinkRequest
import app.auth3.UserSessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.User

/** Logs in with the code of a magic link; the repository stores the token and caches the user. */
class MagicLinkLoginUseCase(private val repository: UserSessionRepository) : SuspendUseCase<AuthenticateMagicLinkRequest, User>() {
    override suspend fun run(params: AuthenticateMagicLinkRequest): User = repository.loginWithCode(params)
}
