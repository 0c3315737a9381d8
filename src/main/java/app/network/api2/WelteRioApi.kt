/*
 * Retrofit calls on the user_series endpoints: listing all entries, creating one, and completing a
 * session through a CompleteSessionRequest body. Create and complete each return a single
 * WelteRioResponse.
 */
package app.network.api2

import app.welterio.request.AddWelteRioRequest
import app.welterio.request.CompleteSessionRequest
import app.melrovik.WelteRioListResponse
import app.melrovik.WelteRioResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WelteRioApi {

    @GET("user_series")
    fun getWelteRio(): Call<WelteRioListResponse>

    @POST("user_series/complete_session_with_timestamp")
    fun completeSessionWithTimestamp(@Body request: CompleteSessionRequest): Call<WelteRioResponse>

    @POST("user_series")
    fun createWelteRio(@Body body: AddWelteRioRequest): Call<WelteRioResponse>
}
