package app.usersession

import activity.ActivityUtils
import app.lambdas.StringResources
import app.melrovik.WelteRioPointsResponse
import client.ApiClient
import http.HttpMethods
import app.reflect.SpanHelper
import statement.Call
import util.DateUtils
import kotlin.reflect.typeOf

class FetchWelteRioPoints (private val seriesId: Long){
    /**
     * Sends a GET to user_sessions/<seriesId>/score, so seriesId 7 gives user_sessions/7/score
     * despite the series name.
     */
    suspend operator fun invoke(client: ApiClient): WelteRioPointsResponse {
        val requestBuilder: rc.d_2 = rc.d_2()
        ActivityUtils.setUrl(requestBuilder, "user_sessions/" + seriesId + "/score")

        val response: Call = StringResources.prepare(requestBuilder, HttpMethods.Get, requestBuilder, client)

        // The decoded result is cast to WelteRioPointsResponse, so any other body type fails
        // here.
        val responseType = typeOf<WelteRioPointsResponse>()
        return response.execute().call().body(
            DateUtils.typeInfo(
                SpanHelper.javaType(responseType), WelteRioPointsResponse::class, responseType
            )
        ) as WelteRioPointsResponse
    }
}
