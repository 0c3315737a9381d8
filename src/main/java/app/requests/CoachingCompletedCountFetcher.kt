package app.requests

import app.lambdas.StringResources
import client.ApiClient
import norvabex.CoachCompletedCountResponse
import helpers.DateUtils
import httputil.HttpUtils
import kotlin.reflect.typeOf
import protocol.HttpMethods

class CoachingCompletedCountFetcher {
    suspend fun fetch(client: ApiClient): CoachCompletedCountResponse {
        // A GET request on this relative path, with no body.
        val builder = StringResources.createNamedCollector("coaching_sessions/completed/count")
        // The body is read with the full reified type, and the cast fails if a different type
        // comes back.
        return StringResources.prepareStatement(builder, HttpMethods.Get, builder, client).execute().call().body(
            typeOf<CoachCompletedCountResponse>().let { type ->
                DateUtils.typeInfo(HttpUtils.javaTypeOf(type), CoachCompletedCountResponse::class, type)
            }
        ) as CoachCompletedCountResponse
    }
}
