package app.usersession

import activity.ActivityUtils
import app.lambdas.StringResources
import client.ApiClient
import http.HttpMethods
import app.reflect.SpanHelper
import statement.Call
import usersession.dto.UserSessionResponse
import util.DateUtils
import kotlin.reflect.typeOf

class StartUserSession (private val sessionId: Long) {
    /**
     * Sends an Update to user_sessions/<sessionId>/start with no body; for sessionId 5 the path is
     * user_sessions/5/start.
     */
    suspend operator fun invoke(client: ApiClient): UserSessionResponse {
        val requestBuilder: rc.d_2 = rc.d_2()
        ActivityUtils.setUrl(requestBuilder, "user_sessions/" + sessionId + "/start")

        val response: Call = StringResources.prepare(requestBuilder, HttpMethods.Update, requestBuilder, client)

        // The reply is decoded as the full UserSessionResponse, cast to that type.
        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call().body(
            DateUtils.typeInfo(
                SpanHelper.javaType(responseType), UserSessionResponse::class, responseType
            )
        ) as UserSessionResponse
    }
}
