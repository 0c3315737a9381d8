/*
 * client only returns the singleton, so calls chain on to the create method inherited from
 * BaseApiService.
 */
package api

import app.network.api.BaseApiService

/**
 * The Retrofit service holder the session screen starts a user session with
 * (`UserSessionService.client.create(UserSessionsApi::class.java)`), on the shared lazy Retrofit setup.
 */
object UserSessionService : BaseApiService() {
    val client: UserSessionService
        get() = this

    // create(Class) comes from BaseApiService.
}
