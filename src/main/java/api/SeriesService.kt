/*
 * Both properties return the singleton itself, so either name reaches the same Retrofit setup
 * inherited from BaseApiService.
 */
package api

import app.network.api.BaseApiService

/**
 * The Retrofit service holder the session screen fetches a series with
 * (`SeriesService.client.create(SeriesApi::class.java)`), on the shared lazy Retrofit setup.
 */
object SeriesService : BaseApiService() {
    val client: SeriesService
        get() = this

    /** The same holder under the name the series journey fetches its series with. */
    val apiService: SeriesService
        get() = this

    // create(Class) comes from BaseApiService.
}
