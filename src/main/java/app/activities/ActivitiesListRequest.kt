/*
 * Sends a GET to the relative path activities on the given client and decodes the response body as
 * an ActivitiesListResponse.
 */
package app.activities

import app.activity.dto.ActivitiesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class ActivitiesListRequest {
    suspend operator fun invoke(scope: HttpClient): ActivitiesListResponse {
        val response =
            scope.request {
                url("activities")
                method = HttpMethod.Get
            }
        // If the body cannot be decoded, body throws to the caller.
        return response.body<ActivitiesListResponse>()
    }
}
