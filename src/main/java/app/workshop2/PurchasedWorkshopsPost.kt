/*
 * Posts a BookWorkshopRequest to purchased_workshops and returns the HttpResponse itself, so the
 * caller checks its status.
 */
package app.workshop2

import app.booking.BookWorkshopRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Sends the purchased workshops POST request with a JSON body.
 */
suspend fun HttpClient.bookWorkshop(session: BookWorkshopRequest): HttpResponse =
    post("purchased_workshops") {
        // Marks the body as JSON so the client's content negotiation can serialize the request
        // object.
        contentType(ContentType.Application.Json)
        setBody(session)
    }.body()
