/*
 * Retrofit calls for user sessions: fetching one by id, replacing or updating it, starting it, and
 * listing sessions for comparison.
 */
package app.network.api2

import app.usersession.request.UserSessionCachedData
import app.usersession.request.UserSessionPatchRequest
import usersession.dto.UnreadEvvoToResponse
import usersession.dto.UserSessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserSessionsApi {

    @GET("user_sessions/{id}")
    fun getUserSession(@Path("id") id: Long): Call<UserSessionResponse>

    /**
     * This call and updateUserSession use the same PUT path and differ only in body type, a patch
     * request here and cached session data there.
     */
    @PUT("user_sessions/{id}")
    fun replaceUserSession(
        @Path("id") id: Long,
        @Body body: UserSessionPatchRequest
    ): Call<UserSessionResponse>

    @PUT("user_sessions/{id}")
    fun updateUserSession(
        @Path("id") id: Long,
        @Body body: UserSessionCachedData
    ): Call<UserSessionResponse>

    /**
     * The start call sends no body; the id in the path alone names the session.
     */
    @PUT("user_sessions/{id}/start")
    fun startUserSession(@Path("id") id: Long): Call<UserSessionResponse>

    @GET("user_sessions/list_for_compare")
    fun getUserSessionsForCompare(): Call<UnreadEvvoToResponse>

}
