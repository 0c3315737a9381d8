/*
 * Retrofit calls for a session by id and for the user's next session, both returning the same
 * detail type.
 */
package app.network.api2

import app.session.dto.SessionDetailResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SessionsApi {
    @GET("sessions/{id}")
    fun getSession(@Path("id") id: Long): Call<SessionDetailResponse>
    @GET("users/next_session")
    fun getNextSession(): Call<SessionDetailResponse>
}
