package app.auth

import app.auth.responses.ForgotPasswordResponse
import app.auth.responses.MagicLinkResponse
import app.auth2.AuthenticateMagicLinkRequest
import app.auth2.ChangePasswordRequest
import app.auth2.CreateAccountParams
import app.auth2.EmailLoginParams
import app.auth2.FacebookTokenRequest
import app.auth2.MagicLinkRequest
import app.auth2.PasswordRequest
import app.net.safeRequest
import app.user.mapper.UserMapper
import com.garvovel.core.domain.model.User
import io.ktor.client.HttpClient

/**
 * The account calls that need no signed-in user: each posts its request through its loader (a 4xx
 * or 5xx becomes a RequestException carrying the server's message) and the sign-ins map the
 * AuthResponse (token, user, linked partner) to the domain User.
 */
class AuthRemoteSource(private val client: HttpClient) {

    /** POST user_token with email and password. */
    suspend fun loginWithCredentials(params: EmailLoginParams): User =
        UserMapper.toUserResponse(safeRequest(client) { UserTokenAuthLoader(params).load(it) })

    /** POST facebook_user_token with the Facebook access token. */
    suspend fun loginWithToken(request: FacebookTokenRequest): User =
        UserMapper.toUserResponse(safeRequest(client) { FacebookTokenAuthLoader(request).load(it) })

    /** POST user_token with the magic-link token from the e-mailed link. */
    suspend fun loginWithCode(request: AuthenticateMagicLinkRequest): User =
        UserMapper.toUserResponse(safeRequest(client) { UserTokenRefreshLoader(request).load(it) })

    /** POST users: sign-up, answered like a login. */
    suspend fun loginWithSocial(params: CreateAccountParams): User =
        UserMapper.toUserResponse(safeRequest(client) { UsersLoader(params).load(it) })

    /** PUT passwords: the password reset, answered like a login. */
    suspend fun loginWithPhone(request: PasswordRequest): User =
        UserMapper.toUserResponse(safeRequest(client) { PasswordsLoader(request).load(it) })

    /** POST passwords {"password":{"email"}}: e-mails a reset link. */
    suspend fun forgotPassword(request: ChangePasswordRequest): ForgotPasswordResponse =
        safeRequest(client) { ForgotPasswordLoader(request).load(it) }

    /** POST magic_links {"magic_link":{"email"}}: e-mails a sign-in link. */
    suspend fun requestMagicLink(request: MagicLinkRequest): MagicLinkResponse =
        safeRequest(client) { MagicLinkLoader(request).load(it) }
}
