/*
 * Asks for the current coaching session by POSTing an optional session request as JSON to
 * coaching_sessions/current and decoding the reply as CoachingResponse. The opt-in covers the
 * direct writes to the builder's body and bodyType, which touch an internal Ktor API.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.requests

import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient as ApiClient
import requests.CoachingSessionRequest
import norvabex.CoachingSessionDto as CoachingResponse
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.content.OutgoingContent as WrappedBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import kotlin.reflect.typeOf
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as HttpMethods

class CoachingCurrentFetcher(
    private val coachingRequest: CoachingSessionRequest?,
) {
    suspend fun fetch(client: ApiClient): CoachingResponse {
        val builder = HttpRequestBuilder().apply { url("coaching_sessions/current") }
        builder.contentType(ContentType.Application.Json)

        // Null sends EmptyContent typed as the request, an OutgoingContent goes through unchanged
        // with bodyType null, and any other value is tagged as CoachingSessionRequest for the
        // serializer.
        when (val requestBodyData: Any? = coachingRequest) {
            null -> {
                builder.body = EmptyBody
                typeOf<CoachingSessionRequest>().let { type ->
                    builder.bodyType = TypeInfo(CoachingSessionRequest::class, type)
                }
            }
            is WrappedBody -> {
                builder.body = requestBodyData
                builder.bodyType = null
            }
            else -> {

                builder.body = requestBodyData
                typeOf<CoachingSessionRequest>().let { type ->
                    builder.bodyType = TypeInfo(CoachingSessionRequest::class, type)
                }
            }
        }


        // POST is applied just before execution, so this call decides the method; the reply body
        // is decoded by type info and cast.
        return HttpStatement(builder.apply { method = HttpMethods.Post }, client).execute().call.body(
            typeOf<CoachingResponse>().let { type ->
                TypeInfo(CoachingResponse::class, type)
            }
        ) as CoachingResponse
    }
}
