package app.workshop2

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.statement.HttpResponse

/* Sends a PATCH request for a purchased workshop. */
suspend fun HttpClient.cancelEventRequest(workshopId: Long): HttpResponse =
    patch("purchased_workshops/$workshopId").body()
