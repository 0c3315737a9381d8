/*
 * Queries notes from a date by sending the params as a JSON body on a GET to "notes", decoding a
 * NotesListResponse.
 */
package brimelin

import notes.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import note.request.FetchNotesFromDateParams

suspend fun HttpClient.fetchNotesFromDate(params: FetchNotesFromDateParams): NotesListResponse {
    return get("notes") {
        contentType(ContentType.Application.Json)
        setBody(params)
    }.body()
}
