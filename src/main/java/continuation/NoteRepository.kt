/*
 * Keeps a local note cache in step with a remote source. Saves and fetches go to the server, and
 * their results are then written into the cache. Reads can serve cached notes first and fall back
 * to the server when the cache yields nothing, caching that response. Page notes and marking as
 * read go straight to the server and leave the cache untouched.
 */
package continuation

import android.util.Log
import app.util.log
import com.garvovel.core.domain.model.Note
import app.logging.LogTagFactory
import note.cache.NoteCacheState
import note.request.FetchNotesFromDateParams
import app.note.request.AddNoteRequest as NoteRequest
import brimelin.RemoteNoteSource

class NoteRepository(
    localCache: NoteCacheState,
    remoteSource: RemoteNoteSource,
) {
    private val logTag = LogTagFactory.tagOf(localCache)
    private val localCache = localCache
    private val remoteSource = remoteSource

    suspend fun saveNote(request: NoteRequest): Note {
        val serverNote = remoteSource.saveNote(request)

        log("updating note [${serverNote.id}] in local cache", logTag, Log.VERBOSE)

        // Update local cache
        val notes = localCache.notes.toMutableSet()
        // Set equality decides membership; removing first makes the server copy replace an equal
        // stale entry, since add alone would keep the old element.
        if (notes.contains(serverNote)) {
            notes.remove(serverNote)
            notes.add(serverNote)
        } else {
            notes.add(serverNote)
        }
        // Assigning the new set is what stores the change; the copy alone would not affect the
        // cache.
        localCache.notes = notes

        return serverNote
    }

    suspend fun fetchNotes(params: FetchNotesFromDateParams): List<Note> {
        val notes = remoteSource.fetchNotes(params)
        localCache.cacheAll(notes)
        return notes
    }

    suspend fun getNotes(fromLocal: Boolean = false): List<Note> =
        if (fromLocal) {
            val localNotes = localCache.notes
            log("getting notes [${localNotes.size}] from local cache", logTag, Log.VERBOSE)
            // An empty cache triggers a remote load that is also cached, so later local reads
            // avoid the server.
            localNotes.toList().ifEmpty {
                val allSessionNotes = remoteSource.getNotes()
                localCache.cacheAll(allSessionNotes)
                allSessionNotes
            }
        } else {
            val response = remoteSource.getNotes()
            localCache.cacheAll(response)
            response
        }

    suspend fun getSessionNotes(sessionId: Long, fromLocal: Boolean = false): List<Note> =
        if (fromLocal) {
            val allNotes = localCache.notes.toList()
            log("getting $sessionId session notes [${allNotes.size}] from local cache", logTag, Log.VERBOSE)
            val cachedSessionNotes = localCache.sessionNotes[sessionId]?.toList()
            // Fall back to filtering all cached notes when no session entry is cached
            val localSessionNotes = if (cachedSessionNotes.isNullOrEmpty()) {
                // E.g. cached notes from sessions 3 and 5 with sessionId 5 yield only the
                // session-5 notes.
                if (allNotes.isEmpty()) emptyList() else allNotes.filter { it.sessionId == sessionId }
            } else {
                cachedSessionNotes
            }
            // Only when both the session entry and the filter find nothing is the server queried
            // and its result cached under this session.
            localSessionNotes.ifEmpty {
                val sessionNotes = remoteSource.getSessionNotes(sessionId = sessionId)
                localCache.cacheSessionNotes(sessionId, sessionNotes)
                sessionNotes
            }
        } else {
            val response = remoteSource.getSessionNotes(sessionId = sessionId)
            localCache.cacheSessionNotes(sessionId, response)
            response
        }

    suspend fun getPageNotes(pageId: Long): List<Note> = remoteSource.getPageNotes(pageId)

    suspend fun markNoteAsRead(noteId: Long): Note = remoteSource.markNoteAsRead(noteId)
}
