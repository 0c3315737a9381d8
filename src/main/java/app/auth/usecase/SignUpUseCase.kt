/*
 * Hands the sign-up body to the session repository's loginWithSocial as is, and the User that call
 * returns becomes the use case's result.
 */
package app.auth.usecase

import app.auth2.CreateAccountParams
import app.auth3.UserSessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.User

/** Creates an account (POST users); the repository stores the returned token and caches the user. */
class SignUpUseCase(private val repository: UserSessionRepository) : SuspendUseCase<CreateAccountParams, User>() {
    override suspend fun run(params: CreateAccountParams): User = repository.loginWithSocial(params)
}
