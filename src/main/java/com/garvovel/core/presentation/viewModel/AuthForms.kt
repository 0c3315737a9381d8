/*
 * Each helper only wraps its arguments in the nested request classes and checks nothing, so an
 * empty email, password or token goes into the body as it is. Because the two invoke overloads are
 * operators, a view model can write useCase(token, result).
 */
package com.garvovel.core.presentation.viewModel

import app.auth.usecase.FacebookLoginUseCase
import app.auth.usecase.MagicLinkLoginUseCase
import app.auth2.AuthRequest
import app.auth2.AuthenticateMagicLinkRequest
import app.auth2.CreateAccountParams
import app.auth2.CreateAccountRequest
import app.auth2.EmailLoginParams
import app.auth2.EmailLoginRequest
import app.auth2.FacebookAuthRequest
import app.auth2.FacebookTokenRequest
import app.auth2.PasswordRequest
import app.auth2.PasswordRequest3
import app.resource.Resource
import dev.icerock.moko.mvvm.livedata.MutableLiveData

/*
 * The request bodies the auth and login view models of this package build from plain values, and
 * the use cases they call with a plain value: each is the body the use case sends.
 */

/** The email sign-in body ({"auth": {"email", "password"}}). */
fun LoginParams(email: String, password: String): EmailLoginParams =
    EmailLoginParams(EmailLoginRequest(email, password))

/** The sign-up body ({"user": {"email", "password"}}). */
fun CreateAccountParams(email: String, password: String): CreateAccountParams =
    CreateAccountParams(CreateAccountRequest(email, password))

/** The reset body: the new password with the token from the reset link. */
fun ResetPasswordParams(newPassword: String, resetToken: String): PasswordRequest =
    PasswordRequest(PasswordRequest3(newPassword, resetToken))

/**
 * Wraps the string in FacebookAuthRequest inside FacebookTokenRequest, then calls the use case's
 * invoke with that body and the same result object.
 */
suspend operator fun <T> FacebookLoginUseCase.invoke(params: String, result: MutableLiveData<Resource<T>>) =
    invoke(FacebookTokenRequest(FacebookAuthRequest(params)), result)

/**
 * Follows the same pattern: the string becomes AuthRequest inside AuthenticateMagicLinkRequest,
 * and the use case's invoke runs with result passed on unchanged.
 */
suspend operator fun <T> MagicLinkLoginUseCase.invoke(params: String, result: MutableLiveData<Resource<T>>) =
    invoke(AuthenticateMagicLinkRequest(AuthRequest(params)), result)
