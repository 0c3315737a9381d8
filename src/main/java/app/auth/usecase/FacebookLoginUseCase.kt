/*
 * Forwards the token request unchanged to UserSessionRepository.loginWithToken and returns its
 * User; nothing is checked here before that call.
 */
package app.auth.usecase

import app.auth2.FacebookTokenRequest
import app.auth3.UserSessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.User

/** Logs in with a Facebook access token; the repository stores the token and caches the user. */
class FacebookLoginUseCase(private val repository: UserSessionRepository) : SuspendUseCase<FacebookTokenRequest, User>() {
    override suspend fun run(params: FacebookTokenRequest): User = repository.loginWithToken(params)
}
