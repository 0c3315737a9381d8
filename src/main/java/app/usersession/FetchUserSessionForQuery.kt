package app.usersession

import app.lambdas.StringResources
import client.ApiClient
import content.EmptyBody
import content.WrappedBody
import http.HttpMethods
import http.MediaTypes
import app.reflect.SpanHelper
import statement.Call
import usersession.dto.UserSessionResponse
import usersession.request.UserSessionPatchRequest
import util.DateUtils
import kotlin.reflect.typeOf

class FetchUserSessionForQuery (private val sessionId: Long, private val query: UserSessionPatchRequest?) {
    /**
     * Despite the name this sends the query as an Update to user_sessions/<sessionId> and returns
     * the updated session.
     */
    suspend operator fun invoke(client: ApiClient): UserSessionResponse {
        val requestBuilder: rc.d_2 = rc.d_2()
        StringResources.setUrl(StringBuilder("user_sessions/"), sessionId, requestBuilder)
        // The content type is set before the body so it applies to all three body cases below.
        SpanHelper.contentType(requestBuilder, MediaTypes.HeaderSetup)
        // Without a query an empty body is sent; ready-made content is sent as is
        if (query == null) {
            requestBuilder.d = EmptyBody
            // The body type is still declared for an empty body so the serializer knows what it
            // stands for.
            val bodyType = typeOf<UserSessionPatchRequest>()
            StringResources.applyBodyType(
                kotlin.jvm.internal.C_2.a, UserSessionPatchRequest::class.java, SpanHelper.javaType(bodyType), bodyType,
                requestBuilder
            )
        } else if ((query as Any) is WrappedBody) {
            requestBuilder.d = query
            requestBuilder.b(null)
        } else {
            requestBuilder.d = query
            val bodyType = typeOf<UserSessionPatchRequest>()
            StringResources.applyBodyType(
                kotlin.jvm.internal.C_2.a, UserSessionPatchRequest::class.java, SpanHelper.javaType(bodyType), bodyType,
                requestBuilder
            )
        }

        // The request builder is passed twice to prepare, as in the other requests in this
        // package.
        val response: Call = StringResources.prepare(requestBuilder, HttpMethods.Update, requestBuilder, client)

        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call().body(
            DateUtils.typeInfo(
                SpanHelper.javaType(responseType), UserSessionResponse::class, responseType
            )
        ) as UserSessionResponse
    }
}
