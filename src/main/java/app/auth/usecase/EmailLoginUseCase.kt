/*
 * Forwards the parameters unchanged to UserSessionRepository.loginWithCredentials and returns its
 * User; nothing is checked here before that call.
 */
package app.auth.usecase

import app.auth2.EmailLoginParams
import app.auth3.UserSessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.User

/** Logs in with email and password; the repository stores the token and caches the user. */
class EmailLoginUseCase(private val repository: UserSessionRepository) : SuspendUseCase<EmailLoginParams, User>() {
    override suspend fun run(params: EmailLoginParams): User = repository.loginWithCredentials(params)
}
