/*
 * Declares one Retrofit POST that sends a coaching session request to the current coaching session
 * endpoint and returns its DTO.
 */
package app.network.api2

import requests.CoachingSessionRequest
import norvabex.CoachingSessionDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CoachingSessionApi {

    @POST("coaching_sessions/current")
    fun postCurrentCoachingSession(@Body createCoachingSessionRequest: CoachingSessionRequest): Call<CoachingSessionDto>
}
