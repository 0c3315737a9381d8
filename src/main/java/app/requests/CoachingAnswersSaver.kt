/*
 * Posts the answers for one coaching session as JSON to coaching_sessions/{sessionId}/save_answers
 * and decodes the reply as CoachingResponse. The file-wide opt-in is needed because the body and
 * body type are written directly on the request builder, which uses an internal Ktor API.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.requests

import io.ktor.client.request.url
import io.ktor.client.HttpClient as ApiClient
import requests.CoachingAnswersRequest
import norvabex.CoachingSessionDto as CoachingResponse
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.content.OutgoingContent as WrappedBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.contentType

class CoachingAnswersSaver(
    private val sessionId: Long,
    private val answers: CoachingAnswersRequest?,
) {
    suspend fun save(client: ApiClient): CoachingResponse {
        val builder = HttpRequestBuilder()
        builder.url("coaching_sessions/$sessionId/save_answers")
        builder.contentType(ContentType.Application.Json)

        // A null request sends EmptyContent still tagged with the request type, a ready
        // OutgoingContent is passed through with no type info, and any other value is tagged for
        // serialization.
        when (val requestBodyData: Any? = answers) {
            null -> {
                builder.body = EmptyBody
                typeOf<CoachingAnswersRequest>().let { type ->
                    builder.bodyType = TypeInfo(CoachingAnswersRequest::class, type)
                }
            }
            is WrappedBody -> {
                builder.body = requestBodyData
                builder.bodyType = null
            }
            else -> {

                builder.body = requestBodyData
                typeOf<CoachingAnswersRequest>().let { type ->
                    builder.bodyType = TypeInfo(CoachingAnswersRequest::class, type)
                }
            }
        }


        // The method is set to POST just before execution; the response body is decoded using the
        // runtime type info and then cast.
        return HttpStatement(builder.apply { method = HttpMethods.Post }, client).execute().call.body(
            typeOf<CoachingResponse>().let { type ->
                TypeInfo(CoachingResponse::class, type)
            }
        ) as CoachingResponse
    }
}
