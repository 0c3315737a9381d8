/*
 * Issues a GET for one session's notes at a relative path and decodes the reply as a
 * NotesListResponse.
 */
package brimelin

import notes.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url

suspend fun HttpClient.getNotesBySession(sessionId: Long): NotesListResponse {
    return get {
        url("notes/session/$sessionId")
    }.body()
}
