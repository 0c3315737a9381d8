/*
 * Creates a note by POSTing the request as a JSON body to "notes" and decoding the reply as a
 * NoteResponse.
 */
package brimelin

import notes.NoteResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.note.request.AddNoteRequest as NoteRequest

suspend fun HttpClient.postNote(note: NoteRequest): NoteResponse {
    return post("notes") {
        contentType(ContentType.Application.Json)
        setBody(note)
    }.body()
}
