package app.workshop2

import app.workshop3.WorkshopListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/* Workshop list fetch. */
suspend fun HttpClient.workshopsInfo(includeEvents: Boolean): WorkshopListResponse =
    get("workshops?include_events=$includeEvents").body()
