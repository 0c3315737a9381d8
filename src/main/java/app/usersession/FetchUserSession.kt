package app.usersession

import app.lambdas.StringResources
import client.ApiClient
import http.HttpMethods
import app.reflect.SpanHelper
import statement.Call
import usersession.dto.UserSessionResponse
import util.DateUtils
import kotlin.reflect.typeOf

class FetchUserSession (private val sessionId: Long) {
    /**
     * Sends a GET to user_sessions/<sessionId>; for sessionId 42 the path is user_sessions/42.
     */
    suspend operator fun invoke(client: ApiClient): UserSessionResponse {
        val requestBuilder: rc.d_2 = rc.d_2()
        StringResources.setUrl(StringBuilder("user_sessions/"), sessionId, requestBuilder)

        val response: Call = StringResources.prepare(requestBuilder, HttpMethods.Get, requestBuilder, client)

        // The reified type is passed alongside the class so decoding matches UserSessionResponse
        // exactly.
        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call().body(
            DateUtils.typeInfo(
                SpanHelper.javaType(responseType), UserSessionResponse::class, responseType
            )
        ) as UserSessionResponse
    }
}
