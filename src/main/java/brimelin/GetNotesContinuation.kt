/*
 * Requests all notes with a GET to "notes" and decodes a NotesListResponse.
 */
package brimelin

import notes.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

suspend fun HttpClient.getNotes(): NotesListResponse {
    return get("notes").body()
}
