/*
 * Single Retrofit PUT that sends a startup request and receives device info in reply.
 */
package app.network.api2

import app.startup.model.DeviceInfoResponse
import app.startup.StartupRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface StartupApi {
    @PUT("startup")
    fun putStartup(@Body request: StartupRequest): Call<DeviceInfoResponse>
}
