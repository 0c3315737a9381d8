package app.activities

import Bd.L_2
import app.requests.ActivityFilter
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import uc.d_2

class ActivityDetailRequest(
    private val activityId: Long,
    private val filter: ActivityFilter?,
) {
    /**
     * Sends the filter as the request body; a null filter is passed through to setBody unchanged.
     */
    suspend operator fun invoke(scope: HttpClient) =
        scope.request {
            // The id is interpolated directly into the path, so activity 42 targets
            // "activities/42".
            url("activities/$activityId")
            L_2.q(this, d_2.a)
            setBody(filter)
            method = HttpMethod.d
        }.body<HttpResponse>()
}
