/*
 * Passes a PasswordRequest unchanged to the session repository's loginWithPhone and returns the
 * User that call yields, adding no checks of its own.
 */
package app.auth.usecase

import app.auth2.PasswordRequest
import app.auth3.UserSessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.User

/** Sets a new password from the reset link (passwords); the user comes back signed in. */
class ResetPasswordUseCase(private val repository: UserSessionRepository) : SuspendUseCase<PasswordRequest, User>() {
    override suspend fun run(params: PasswordRequest): User = repository.loginWithPhone(params)
}
