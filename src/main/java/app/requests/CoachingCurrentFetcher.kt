package app.requests

import app.lambdas.StringResources
import client.ApiClient
import coachingrequests.CoachingSessionRequest
import norvabex.CoachingResponse
import content.EmptyBody
import content.WrappedBody
import helpers.DateUtils
import httputil.HttpUtils
import kotlin.reflect.typeOf
import protocol.HeaderSetup
import protocol.HttpMethods

class CoachingCurrentFetcher(
    private val coachingRequest: CoachingSessionRequest?,
) {
    suspend fun fetch(client: ApiClient): CoachingResponse {
        val builder = StringResources.createNamedCollector("coaching_sessions/current")
        // The JSON content type is set before any body choice, so it applies even to an empty
        // body.
        HttpUtils.setContentType(builder, HeaderSetup.JSON)

        // A null request sends an empty body but still records the request type. A WrappedBody is
        // sent as given with its body type cleared. Any other value gets the request type.
        when (val requestBodyData: Any? = coachingRequest) {
            null -> {
                builder.body = EmptyBody
                typeOf<CoachingSessionRequest>().let { type ->
                    StringResources.applyBodyType(CoachingSessionRequest::class, HttpUtils.javaTypeOf(type), type, builder)
                }
            }
            is WrappedBody -> {
                builder.body = requestBodyData
                builder.setBodyType(null)
            }
            else -> {

                builder.body = requestBodyData
                typeOf<CoachingSessionRequest>().let { type ->
                    StringResources.applyBodyType(CoachingSessionRequest::class, HttpUtils.javaTypeOf(type), type, builder)
                }
            }
        }


        // Always sent as POST, and the reply is decoded as CoachingResponse.
        return StringResources.prepareStatement(builder, HttpMethods.Post, builder, client).execute().call().body(
            typeOf<CoachingResponse>().let { type ->
                DateUtils.typeInfo(HttpUtils.javaTypeOf(type), CoachingResponse::class, type)
            }
        ) as CoachingResponse
    }
}
