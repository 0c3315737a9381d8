package api

import app.network.api.ApiCallback
import retrofit2.Call
import retrofit2.Callback

/**
 * Enqueues a typed Retrofit call with the shared ApiCallback (a raw Callback in Java, which Kotlin
 * does not take for a Callback<T>): the outcome is posted on the event bus as with every service.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.enqueue(callback: ApiCallback) = enqueue(callback as Callback<T>)
