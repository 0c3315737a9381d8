/*
 * Fetches one page of notes, with the page number in the path: page 3 gives "notes/page/3".
 */
package brimelin

import notes.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url

suspend fun HttpClient.getNotesPage(page: Long): NotesListResponse {
    return get {
        url("notes/page/$page")
    }.body()
}
