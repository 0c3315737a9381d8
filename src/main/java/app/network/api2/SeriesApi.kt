/*
 * Retrofit call for series details; every request also carries force=true in the query string.
 */
package app.network.api2

import app.series.dto.SeriesDetailResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SeriesApi {
    @GET("series/{id}?force=true")
    fun getSeries(@Path("id") id: Long): Call<SeriesDetailResponse>
}
