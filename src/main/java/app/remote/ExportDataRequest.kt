package app.remote

import app.client.HttpMethods
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * Posts to users/export_data with no headers or body set here and returns the raw HttpResponse, so
 * the caller reads the payload.
 */
suspend fun exportDataRequest(
    scope: HttpClient
): HttpResponse {
    val request = request("users/export_data")
    val call = call(request, HttpMethods.Post, requestBuilder = request, scope = scope)
    return call.execute().body()
}
