package app.auth

import app.auth2.AuthenticateMagicLinkRequest
import app.auth2.CreateAccountParams
import app.auth2.EmailLoginParams
import app.auth2.FacebookTokenRequest
import app.auth2.PasswordRequest
import app.user.mapper.UserMapper
import com.garvovel.core.domain.model.User
import io.ktor.client.HttpClient

/**
 * The sign-in calls of UserSessionRepository: each posts its request through its loader and maps
 * the AuthResponse (token, user, linked partner) to the domain User.
 */
class AuthRemoteSource(private val client: HttpClient) {

    /** POST user_token with email and password. */
    suspend fun loginWithCredentials(params: EmailLoginParams): User =
        UserMapper.toUserResponse(UserTokenAuthLoader(params).load(client))

    /** POST facebook_user_token with the Facebook access token. */
    suspend fun loginWithToken(request: FacebookTokenRequest): User =
        UserMapper.toUserResponse(FacebookTokenAuthLoader(request).load(client))

    /** POST user_token with the magic-link token from the e-mailed link. */
    suspend fun loginWithCode(request: AuthenticateMagicLinkRequest): User =
        UserMapper.toUserResponse(UserTokenRefreshLoader(request).load(client))

    /** POST users: sign-up, answered like a login. */
    suspend fun loginWithSocial(params: CreateAccountParams): User =
        UserMapper.toUserResponse(UsersLoader(params).load(client))

    /** PUT passwords: the password reset, answered like a login. */
    suspend fun loginWithPhone(request: PasswordRequest): User =
        UserMapper.toUserResponse(PasswordsLoader(request).load(client))
}
