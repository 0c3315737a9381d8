package com.garvovel.core.presentation.viewModel

import com.garvovel.core.domain.model.Note
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.FetchNotesDispatchCoroutine
import app.viewmodel.jobs.FetchSessionNotesLauncher
import app.viewmodel.jobs.NoteDetailDispatchCoroutine
import app.viewmodel.jobs.NotesLoadJob
import app.viewmodel.jobs.NotesQueryLauncher
import app.viewmodel.jobs.PageNotesLauncher
import kotlinx.coroutines.launch
import notes.AddNotesUseCase
import notes.FetchNotesFromDateUseCase
import notes.FetchNotesUseCase
import notes.FetchPageNotesUseCase
import notes.FetchSessionNotesUseCase
import notes.MarkNoteAsReadUseCase
import org.koin.core.component.get
import app.resource.Resource
import app.resource.Status
import dev.icerock.moko.mvvm.livedata.MutableLiveData as ResultLiveData
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/** The results' read-only (moko) form that the view model hands out. */
private typealias StateSource = dev.icerock.moko.mvvm.livedata.LiveData<*>

/**
 * Notes operations follow the same pattern: launch a job in viewModelScope and let it publish into
 * notesResult, addedNoteResult or readNoteResult, each starting as Status.EMPTY.
 */
class NotesViewModel : BaseViewModel() {

    /*use case for fetching notes*/
    val fetchNotesUseCase: FetchNotesUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching notes from date*/
    val fetchNotesFromDateUseCase: FetchNotesFromDateUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching page notes*/
    val fetchPageNotesUseCase: FetchPageNotesUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching session notes*/
    val fetchSessionNotesUseCase: FetchSessionNotesUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for adding page notes*/
    val addNotesUseCase: AddNotesUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for marking note as Read*/
    val markNoteAsReadUseCase: MarkNoteAsReadUseCase by lazy(SYNCHRONIZED) { get() }

    /*result of notes*/
    @JvmField
    val notesResult: ResultLiveData<Resource<Note?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result set on note added*/
    @JvmField
    val addedNoteResult: ResultLiveData<Resource<Note?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result set on note marked as read*/
    @JvmField
    val readNoteResult: ResultLiveData<Resource<Note?>> = ResultLiveData(Resource(Status.EMPTY))

    /*method for adding page notes*/
    fun addNote(pageId: Long, noteCopy: String) {
        // Adding a note is keyed by pageId and publishes into addedNoteResult, not notesResult.
        viewModelScope.launch {
            NoteDetailDispatchCoroutine(
                viewModel = this@NotesViewModel,
                pageId = pageId,
                noteCopy = noteCopy
            )
        }
    }

    /*state source for added page notes get result*/
    fun addedNoteResult(): StateSource = addedNoteResult

    /*method for getting all notes*/
    fun getAllNotes(refreshFeed: Boolean = false) {
        // refreshFeed defaults to false, so callers get the job's non-refresh behaviour unless
        // they ask otherwise.
        viewModelScope.launch {
            FetchNotesDispatchCoroutine(
                viewModel = this@NotesViewModel,
                refresh = refreshFeed
            )
        }
    }

    /*method for getting notes created after the given date*/
    fun getNotesByDate(userId: Long, createdAfter: String) {
        // createdAfter is forwarded as a String without parsing or checks here, so its format is
        // whatever the job expects.
        viewModelScope.launch {
            NotesQueryLauncher(
                query = createdAfter,
                pageId = userId
            )
        }

    }

    /*method for getting page notes*/
    fun getPageNotes(pageId: Long) {
        viewModelScope.launch {
            // Page notes, session notes and date-filtered notes have no result field of their own,
            // so these jobs share the view model's result fields.
            PageNotesLauncher(
                pageId = pageId
            )
        }
    }

    /*method for getting session notes*/
    fun getSessionNotes(sessionId: Long) {
        viewModelScope.launch {
            // sessionId is forwarded unchanged; no range or zero check happens at this level.
            FetchSessionNotesLauncher(
                viewModel = this@NotesViewModel,
                sessionId = sessionId
            )
        }
    }

    /*method for marking note as READ*/
    fun markNoteAsRead(noteId: Long) {
        viewModelScope.launch {
            // Marking a note read is expected to publish into readNoteResult, exposed to observers
            // through readNoteResult().
            NotesLoadJob(
                model = this@NotesViewModel,
                noteId = noteId
            ).invoke()
        }
    }

    /*state source for notes get result*/
    fun notesResult(): StateSource = notesResult

    /*result set on note marked as read*/
    fun readNoteResult(): StateSource = readNoteResult
}
