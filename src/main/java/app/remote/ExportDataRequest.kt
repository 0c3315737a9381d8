/*
 * Posts a request with no body to users/export_data and hands back the HttpResponse itself,
 * because asking body() for HttpResponse returns the response instead of decoding it.
 */
package app.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

suspend fun exportDataRequest(
    scope: HttpClient
): HttpResponse {
    val request = HttpRequestBuilder().apply { url("users/export_data") }
    val call = HttpStatement(request.apply { method = HttpMethods.Post }, scope)
    return call.execute().body()
}
