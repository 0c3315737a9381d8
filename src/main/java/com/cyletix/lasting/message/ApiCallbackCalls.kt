package com.cyletix.lasting.message

import app.network.api.ApiCallback
import retrofit2.Call
import retrofit2.Callback

/**
 * Retrofit's enqueue for the shared ApiCallback, which implements the raw Java Callback (to Kotlin
 * not a Callback<T>); it takes any response type, as in Java.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Call<T>.enqueue(callback: ApiCallback) = enqueue(callback as Callback<T>)

/** The chat's message service holder itself, in the form the view model reads it (`MessageService.service`). */
internal val network.MessagesApiService.service: network.MessagesApiService
    get() = this
