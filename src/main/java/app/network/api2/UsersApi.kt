/*
 * Retrofit calls to read the user's profile and to update a user by id with a daily notifications
 * body; both return a UserResponse.
 */
package app.network.api2

import requests.DailyNotificationsRequest
import app.user.attributes.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface UsersApi {
    @GET("users/profile")
    fun getUserProfile(): Call<UserResponse>

    @PUT("users/{id}")
    fun updateUser(
        @Path("id") id: Long, @Body body: DailyNotificationsRequest
    ): Call<UserResponse>
}
