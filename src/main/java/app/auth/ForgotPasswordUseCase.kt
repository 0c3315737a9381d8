/*
 * Delegates in a single call to AuthRemoteSource.forgotPassword with no local checks, so only the
 * server's answer rejects an unknown address.
 */
package app.auth

import app.auth.responses.ForgotPasswordResponse
import app.auth2.ChangePasswordRequest
import com.garvovel.core.base.SuspendUseCase

/** Asks the server to e-mail a password-reset link to the address in [ChangePasswordRequest]. */
class ForgotPasswordUseCase(private val remoteSource: AuthRemoteSource) : SuspendUseCase<ChangePasswordRequest, ForgotPasswordResponse>() {
    override suspend fun run(params: ChangePasswordRequest): ForgotPasswordResponse = remoteSource.forgotPassword(params)
}
