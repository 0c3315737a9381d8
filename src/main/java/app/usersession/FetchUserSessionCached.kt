package app.usersession

import app.lambdas.StringResources
import client.ApiClient
import content.EmptyBody
import content.WrappedBody
import http.HttpMethods
import app.reflect.SpanHelper
import statement.Call
import usersession.dto.UserSessionResponse
import usersession.request.UserSessionCachedData
import util.DateUtils
import kotlin.reflect.typeOf

class FetchUserSessionCached (private val sessionId: Long, private val cachedData: UserSessionCachedData?) {
    /**
     * Sends the cached data to user_sessions/<sessionId> with the Update method and returns the
     * updated session.
     */
    suspend operator fun invoke(client: ApiClient): UserSessionResponse {
        val requestBuilder: rc.d_2 = rc.d_2()
        StringResources.setUrl(StringBuilder("user_sessions/"), sessionId, requestBuilder)
        // Without data an empty body is sent; ready-made content is sent as is
        if (cachedData == null) {
            requestBuilder.d = EmptyBody
            // The body type is still declared for an empty body so the serializer knows what it
            // stands for.
            val bodyType = typeOf<UserSessionCachedData>()
            StringResources.applyBodyType(
                kotlin.jvm.internal.C_2.a, UserSessionCachedData::class.java, SpanHelper.javaType(bodyType), bodyType,
                requestBuilder
            )
        } else if ((cachedData as Any) is WrappedBody) {
            requestBuilder.d = cachedData
            requestBuilder.b(null)
        } else {
            requestBuilder.d = cachedData
            val bodyType = typeOf<UserSessionCachedData>()
            StringResources.applyBodyType(
                kotlin.jvm.internal.C_2.a, UserSessionCachedData::class.java, SpanHelper.javaType(bodyType), bodyType,
                requestBuilder
            )
        }

        // Update is the verb here, unlike the GET used by FetchUserSession on the same path.
        val response: Call = StringResources.prepare(requestBuilder, HttpMethods.Update, requestBuilder, client)

        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call().body(
            DateUtils.typeInfo(
                SpanHelper.javaType(responseType), UserSessionResponse::class, responseType
            )
        ) as UserSessionResponse
    }
}
