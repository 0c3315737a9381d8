/*
 * Each method runs one call through safeRequest with the injected HttpClient and converts the
 * result with NoteMapper. Single-note calls hand the response's data to toNote. List calls pass
 * the whole response to toNoteList and cast what it returns to List<Note>; that cast is not
 * checked element by element at run time.
 */
package brimelin

import app.mapper.note.NoteMapper
import app.net.safeRequest
import note.request.FetchNotesFromDateParams
import app.note.request.AddNoteRequest as NoteRequest
import app.note.request.UpdateNoteRequest
import notes.NoteResponse
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import com.garvovel.core.domain.model.Note
import io.ktor.client.HttpClient

/**
 * The notes endpoints (the HttpClient calls of this package) as domain notes: each call goes
 * through safeRequest, and the responses are turned into Note by NoteMapper.
 */
class RemoteNoteSource(private val client: HttpClient) {

    /** POST notes: the note as the server stored it. */
    suspend fun saveNote(request: NoteRequest): Note =
        NoteMapper.toNote(safeRequest(client) { it.postNote(request) }.data)

    /** GET notes with the user and date as the JSON body. */
    suspend fun fetchNotes(params: FetchNotesFromDateParams): List<Note> =
        NoteMapper.toNoteList(safeRequest(client) { it.fetchNotesFromDate(params) }) as List<Note>

    /** GET notes: all the user's notes. */
    suspend fun getNotes(): List<Note> =
        NoteMapper.toNoteList(safeRequest(client) { it.getNotes() }) as List<Note>

    /** GET notes/session/{sessionId}. */
    suspend fun getSessionNotes(sessionId: Long): List<Note> =
        NoteMapper.toNoteList(safeRequest(client) { it.getNotesBySession(sessionId) }) as List<Note>

    /** GET notes/page/{pageId}. */
    suspend fun getPageNotes(pageId: Long): List<Note> =
        NoteMapper.toNoteList(safeRequest(client) { it.getNotesPage(pageId) }) as List<Note>

    /** PUT notes/{id} with {"read": true} (as NotesApi.updateNote): the note as the server keeps it. */
    suspend fun markNoteAsRead(noteId: Long): Note =
        NoteMapper.toNote(safeRequest(client) {
            // The path puts the note id after notes/, and the body is a default UpdateNoteRequest.
            it.put("notes/$noteId") {
                // The JSON content type is what makes Ktor's content negotiation encode the body
                // as JSON.
                contentType(ContentType.Application.Json)
                setBody(UpdateNoteRequest())
            }.body<NoteResponse>()
        }.data)
}
