package app.usersession

import app.lambdas.StringResources
import client.ApiClient
import http.HttpMethods
import app.reflect.SpanHelper
import statement.Call
import usersession.dto.UnreadSessionComparisonIdsResponse
import util.DateUtils
import kotlin.reflect.typeOf

class FetchUnreadComparisonIds {
    /**
     * Sends a GET to user_sessions/list_for_compare_ids and decodes the body as
     * UnreadSessionComparisonIdsResponse.
     */
    suspend operator fun invoke(client: ApiClient): UnreadSessionComparisonIdsResponse {
        val requestBuilder: rc.d_2 =
            StringResources.newRequest("user_sessions/list_for_compare_ids")

        val response: Call = StringResources.prepare(requestBuilder, HttpMethods.Get, requestBuilder, client)

        // The reified type is passed alongside the class so generic details survive decoding.
        val responseType = typeOf<UnreadSessionComparisonIdsResponse>()
        return response.execute().call().body(
            DateUtils.typeInfo(
                SpanHelper.javaType(responseType), UnreadSessionComparisonIdsResponse::class, responseType
            )
        ) as UnreadSessionComparisonIdsResponse
    }
}
