package app.workshop2

import app.workshop3.WorkshopEventsListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Fetches workshop events.
 */
suspend fun HttpClient.workshopEvents(workshopId: Long): WorkshopEventsListResponse =
    get("workshops/$workshopId/events").body()
