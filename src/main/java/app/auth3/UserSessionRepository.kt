package app.auth3

import com.garvovel.core.domain.model.User

import app.auth.AuthRemoteSource

import app.auth2.AuthenticateMagicLinkRequest
import app.auth2.CreateAccountParams
import app.auth2.EmailLoginParams
import app.auth2.FacebookTokenRequest
import app.auth2.PasswordRequest

import app.logging.Logger as AppLog
import app.prefs.SessionStore
import app.user.cache.UserCache

class UserSessionRepository(
    val authStore: SessionStore,
    val userListener: UserCache,
    val remoteSource: AuthRemoteSource,
) {
    /**
     * Logs in with [params], stores the returned auth token and caches the user.
     *
     * @return [User] - The user object.
     */
    suspend fun loginWithCredentials(params: EmailLoginParams): User {
        // The remote call runs first, so a failure throws before any token is stored or user
        // cached, leaving the previous session state untouched.
        val user = remoteSource.loginWithCredentials(params)
        // A user returned without a token keeps whatever token the store already holds rather than
        // clearing it.
        user.token?.let {
            AppLog.log("Setting auth token")
            authStore.authToken = it
        }
        // The user is cached even when no token came back, so the cache can hold a user whose
        // token is absent from the store.
        userListener.cache(user)
        return user
    }

    /**
     * Logs in with [request], stores the returned auth token and caches the user.
     *
     * @return [User] - The user object.
     */
    suspend fun loginWithToken(request: FacebookTokenRequest): User {
        val user = remoteSource.loginWithToken(request)
        user.token?.let {
            AppLog.log("Setting auth token")
            authStore.authToken = it
        }
        userListener.cache(user)
        return user
    }

    /**
     * Logs in with [request], stores the returned auth token and caches the user.
     *
     * @return [User] - The user object.
     */
    suspend fun loginWithCode(request: AuthenticateMagicLinkRequest): User {
        val user = remoteSource.loginWithCode(request)
        user.token?.let {
            AppLog.log("Setting auth token")
            authStore.authToken = it
        }
        userListener.cache(user)
        return user
    }

    /**
     * Logs in with [params], stores the returned auth token and caches the user.
     *
     * @return [User] - The user object.
     */
    suspend fun loginWithSocial(params: CreateAccountParams): User {
        val user = remoteSource.loginWithSocial(params)
        // Unlike the credential, token and code logins, this path stores the token without writing
        // a log line.
        user.token?.let { authStore.authToken = it }
        userListener.cache(user)
        return user
    }

    /**
     * Logs in with [request], stores the returned auth token and caches the user.
     *
     * @return [User] - The user object.
     */
    suspend fun loginWithPhone(request: PasswordRequest): User {
        val user = remoteSource.loginWithPhone(request)
        // The store is written before caching, so observers of the cache can read the new token
        // once the user appears.
        user.token?.let { authStore.authToken = it }
        userListener.cache(user)
        return user
    }
}
