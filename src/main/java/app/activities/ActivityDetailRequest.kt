/*
 * Sends a JSON PUT to activities/{activityId} with the optional update filter as its body, and
 * returns the resulting HTTP response.
 */
package app.activities

import app.activity.request.UpdateActivityRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class ActivityDetailRequest(
    private val activityId: Long,
    private val filter: UpdateActivityRequest?,
) {
    suspend operator fun invoke(scope: HttpClient) =
        scope.request {
            url("activities/$activityId")
            contentType(ContentType.Application.Json)
            // A null filter is still handed to setBody; what gets sent then depends on the
            // client's content negotiation.
            setBody(filter)
            method = HttpMethod.Put
        }.body<HttpResponse>()
}
