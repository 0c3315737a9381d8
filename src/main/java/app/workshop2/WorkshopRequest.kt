/*
 * Fetches one workshop by id and decodes the reply into WorkshopResponse.
 */
package app.workshop2

import app.workshop3.WorkshopResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/* Workshop details fetch. */
suspend fun HttpClient.workshop(workshopId: Long): WorkshopResponse {
    // The id goes straight into the path.
    return get("workshops/$workshopId").body()
}
