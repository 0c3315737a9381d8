package app.requests

import app.lambdas.StringResources
import client.ApiClient
import coachingrequests.CoachingAnswersRequest
import norvabex.CoachingResponse
import content.EmptyBody
import content.WrappedBody
import helpers.DateUtils
import httputil.HttpUtils
import kotlin.reflect.typeOf
import protocol.HeaderSetup
import protocol.HttpMethods
import app.request.HttpRequestBuilder
import util.ActivityUtils

class CoachingAnswersSaver(
    private val sessionId: Long,
    private val answers: CoachingAnswersRequest?,
) {
    suspend fun save(client: ApiClient): CoachingResponse {
        val builder = HttpRequestBuilder()
        ActivityUtils.setUrl(builder, "coaching_sessions/$sessionId/save_answers")
        // The JSON content type is set before the body is chosen, so it applies even to an empty
        // body.
        HttpUtils.setContentType(builder, HeaderSetup.JSON)

        // Null answers send an empty body but still record the answers type. A WrappedBody is sent
        // as given with its body type cleared. Any other value gets the answers type.
        when (val requestBodyData: Any? = answers) {
            null -> {
                builder.body = EmptyBody
                typeOf<CoachingAnswersRequest>().let { type ->
                    StringResources.applyBodyType(CoachingAnswersRequest::class, HttpUtils.javaTypeOf(type), type, builder)
                }
            }
            is WrappedBody -> {
                builder.body = requestBodyData
                builder.setBodyType(null)
            }
            else -> {

                builder.body = requestBodyData
                typeOf<CoachingAnswersRequest>().let { type ->
                    StringResources.applyBodyType(CoachingAnswersRequest::class, HttpUtils.javaTypeOf(type), type, builder)
                }
            }
        }


        // Always sent as POST to the session path, and the reply is decoded as CoachingResponse.
        return StringResources.prepareStatement(builder, HttpMethods.Post, builder, client).execute().call().body(
            typeOf<CoachingResponse>().let { type ->
                DateUtils.typeInfo(HttpUtils.javaTypeOf(type), CoachingResponse::class, type)
            }
        ) as CoachingResponse
    }
}
