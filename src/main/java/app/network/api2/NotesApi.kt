/*
 * Declares Retrofit calls to create, list and update notes. The update call puts the note id in
 * the path and sends a body of the type imported under the alias MarkReadRequest.
 */
package app.network.api2

import app.note.request.UpdateNoteRequest as MarkReadRequest
import app.note.request.NoteRequest
import app.note.request.AddNoteRequest
import notes.NoteResponse
import notes.NotesListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotesApi {

    @POST("notes")
    fun createNote(@Body request: AddNoteRequest): Call<NoteResponse>

    @GET("notes")
    fun getNotes(): Call<NotesListResponse>

    @PUT("notes/{id}")
    fun updateNote(@Path("id") noteId: Long, @Body request: MarkReadRequest): Call<NoteResponse>
}
