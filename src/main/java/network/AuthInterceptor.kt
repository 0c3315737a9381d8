/*
 * Reads the token afresh on every request, so a token stored or cleared later applies to the very
 * next call.
 */
package network

import app.prefs.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the legacy Retrofit calls (the OkHttp client of app.di2.ExploreDefinition) with the stored
 * auth token, in the scheme the Ktor client uses (app/di/definitions/HeaderConfigurator):
 * `Authorization: Bearer: <token>`, only when a token is stored.
 */
class AuthInterceptor(private val sessionStore: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionStore.authToken
        // A blank token sends the request unchanged, without any Authorization header.
        val request = if (token.isNotBlank()) {
            // header() replaces any Authorization value the request already carried instead of
            // adding a second one.
            chain.request().newBuilder().header("Authorization", "Bearer: $token").build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
