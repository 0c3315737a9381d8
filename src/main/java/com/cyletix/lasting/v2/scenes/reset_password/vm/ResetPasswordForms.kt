package com.cyletix.lasting.v2.scenes.reset_password.vm

import app.auth.usecase.ResetPasswordUseCase
import app.auth2.PasswordRequest
import app.auth2.PasswordRequest3
import app.resource.Resource

/**
 * The form ResetPasswordViewModel calls the use case in: the reset token from the link and the new
 * password. The screen only needs to know whether the reset went through, so the signed-in user
 * the server answers with becomes true.
 */
suspend operator fun ResetPasswordUseCase.invoke(token: String, password: String): Resource<Boolean> {
    val result = invoke(PasswordRequest(PasswordRequest3(password, token)))
    return Resource(result.status, result.data != null, result.error)
}
