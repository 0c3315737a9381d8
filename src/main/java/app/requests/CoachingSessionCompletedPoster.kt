package app.requests

import app.lambdas.StringResources
import client.ApiClient
import norvabex.CoachingResponse
import helpers.DateUtils
import httputil.HttpUtils
import kotlin.reflect.typeOf
import protocol.HttpMethods
import app.request.HttpRequestBuilder
import util.ActivityUtils

class CoachingSessionCompletedPoster(
    private val sessionId: Long,
) {
    suspend fun post(client: ApiClient): CoachingResponse {
        val builder = HttpRequestBuilder()
        // The session id goes into the path, and the POST is sent with no body or content type.
        ActivityUtils.setUrl(builder, "coaching_sessions/$sessionId/completed")
        return StringResources.prepareStatement(builder, HttpMethods.Post, builder, client).execute().call().body(
            typeOf<CoachingResponse>().let { type ->
                DateUtils.typeInfo(HttpUtils.javaTypeOf(type), CoachingResponse::class, type)
            }
        ) as CoachingResponse
    }
}
