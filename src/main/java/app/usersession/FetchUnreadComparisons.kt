package app.usersession

import app.lambdas.StringResources
import client.ApiClient
import http.HttpMethods
import app.reflect.SpanHelper
import statement.Call
import usersession.dto.UnreadEvvoToResponse
import util.DateUtils
import kotlin.reflect.typeOf

class FetchUnreadComparisons {
    /**
     * Sends a GET to user_sessions/list_for_compare and decodes the body as
     * UnreadEvvoToResponse.
     */
    suspend operator fun invoke(client: ApiClient): UnreadEvvoToResponse {
        val requestBuilder: rc.d_2 =
            StringResources.newRequest("user_sessions/list_for_compare")

        val response: Call = StringResources.prepare(requestBuilder, HttpMethods.Get, requestBuilder, client)

        // The full reified type is passed so the decoder keeps generic information that the class
        // object alone would lose.
        val responseType = typeOf<UnreadEvvoToResponse>()
        return response.execute().call().body(
            DateUtils.typeInfo(
                SpanHelper.javaType(responseType), UnreadEvvoToResponse::class, responseType
            )
        ) as UnreadEvvoToResponse
    }
}
