/*
 * Backs a comparison screen whose listener is cast to a comparison fragment for its UI calls: it
 * loads notes and shared quiz answers with asynchronous service calls, adds notes, and marks notes
 * read. Each load first raises the fragment's pending count, then hands its response to a handler
 * that receives this view model. sessionId must be set before the session-specific work runs, and
 * noteText holds the draft that addNote reads. Adding a note updates the matching card on screen,
 * logs an analytics event, and then posts the note to the server.
 */
package com.cyletix.lasting.session.vm

import app.note.request.UpdateNoteRequest as MarkReadRequest
import app.note.request.NoteRequest as NoteBody
import app.note.request.AddNoteRequest as NoteRequest

import app.network.api.AccountService
import app.network.api.ApiCallback
import api.enqueue
import app.network.api.QuizAnswerService

import app.network.api2.NotesApi
import app.network.api2.QuizAnswersApi

import app.session2.ComparisonFragmentOfAny as BaseComparisonFragment

import app.session2.ComparisonCountHandler
import app.session2.ComparisonListener
import app.session2.ComparisonsResponseHandler

import app.di.ServiceLocator

import app.di.ServiceLocator as AppContext

import app.ui.binding.ExploreSearchBinding

import base.BindableView

import app.cells2.NoteCell

import app.enums.NoteType as NotableType

import app.error.dto.ErrorResponse

import dates.DateUtils

import androidx.lifecycle.LifecycleOwner

import com.cyletix.lasting.R
import kotlinx.datetime.toLocalDateTime
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.NotePreFill
import com.garvovel.core.domain.model.Note
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values

class SessionComparisonViewModel(@JvmField val mReactionListener: ComparisonListener) : BaseViewModel() {

    /**
     * Null means no session is selected. In that case loadSharedQuizAnswers does nothing,
     * loadNotes starts from a count of 0, and addNote returns early.
     */
    var sessionId: Long? = null
    /**
     * Draft text for addNote. Blank text, including whitespace only, is ignored.
     */
    var noteText = ""

    /**
     * Chooses the message to show. A null error shows nothing. A 500 status shows the timeout
     * string even when the error has text. Otherwise the server's own error text is shown if
     * present, and the generic quiz loading string if not.
     */
    fun handleLegacyErrors(error: ErrorResponse?) {
        if (error == null)
            return

        if (error.statusCode == 500)
            (mReactionListener as BaseComparisonFragment).showMessage(AppContext.context.getString(R.string.loading_error_timeout))
        else if (error.error != null)
            (mReactionListener as BaseComparisonFragment).showMessage((error.error!!))
        else
            (mReactionListener as BaseComparisonFragment).showMessage(AppContext.context.getString(R.string.loading_error_quiz))

    }

    /**
     * Raises the pending count before the request is made, so the fragment counts it while the
     * account fetch is in flight.
     */
    private fun loadNotes() {

        (mReactionListener as BaseComparisonFragment).adjustPendingCount(true)

        // Counts the notes already stored locally for the session, for example 4 stored notes
        // gives 4. This count is passed to the count handler along with the account response.
        val starterCount = if (sessionId != null) {
            ServiceLocator.repository().notesForSession(sessionId!!).size
        } else {
            0
        }

        AccountService.service.fetchAccount(ComparisonCountHandler(this, starterCount))
    }

    private fun loadSharedQuizAnswers() {

        // Returns before the pending count is raised, so a missing session leaves the count
        // unchanged.
        if (sessionId == null) {
            return
        }
        (mReactionListener as BaseComparisonFragment).adjustPendingCount(true)
        // This handler is created with 0, and saveNote creates it with 1, so responses from the
        // two requests are told apart.
        val handler = ComparisonsResponseHandler(this, 0)
        val service = QuizAnswerService.service
        service.create(QuizAnswersApi::class.java).getEvvoTo(sessionId!!)
            .enqueue(ApiCallback(handler, service))
    }

    /**
     * Posts the note for the page as a "Page" note. This path does not raise the pending count.
     */
    private fun saveNote(pageId: Long, noteText: String) {

        val noteRequest = NoteRequest(NoteBody(pageId, "Page", noteText))
        val service = AccountService.service
        val handler = ComparisonsResponseHandler(this, 1)
        service.create(NotesApi::class.java).createNote(noteRequest)
            .enqueue(ApiCallback(handler, service))
    }
    fun addNote(pageId: Long) {
        if (noteText.isBlank())
            return

        // The session and its series must both exist in the local repository. If either is
        // missing, nothing is shown, tracked or sent.
        val session = if (sessionId != null) ServiceLocator.repository().getSession(sessionId!!) else null
        val seriesId = session?.seriesId
        val series = if (session != null && seriesId != null) {
            ServiceLocator.repository().getSeries(seriesId)
        } else {
            null
        }
        if (session == null || series == null) {
            return
        }

        val user = ServiceLocator.repository().getCurrentUser()
        // Builds a local note with id 0, falling back to user id 0 when there is no current user,
        // stamped with the current UTC time.
        val note = Note(
            0L, user?.id ?: 0L, noteText, null, NotableType.PAGE, pageId, DateUtils.clock().toLocalDateTime(kotlinx.datetime.TimeZone.UTC),
            series.id, session.id
        )

        val listener = mReactionListener as BaseComparisonFragment
        // Show the new note on the matching card right away; the request is sent afterwards
        val binding = listener.boundBindings.find { (it.mBinding as ExploreSearchBinding).classFilter?.answerId == note.notableId } as? BindableView<ExploreSearchBinding>

        binding?.apply {
            val currentUser = ServiceLocator.repository().getCurrentUser()
            mBinding.classFilter?.let {

                // Existing NoteCell entries on the card. Options of any other type are dropped
                // when the list is written back below.
                val currentNotes = it.options.orEmpty().filterIsInstance<NoteCell>().toMutableList()
                    // An empty list gives TYPE_FIRST_NOTE. If the last note has the same
                    // isPrimaryUser flag as the current user, the type is TYPE_SUBSEQUENT_REPLIES.
                    // Any other case, including no current user, gives
                    // TYPE_FIRST_REPLY_TO_PARTNER.
                    val type = if (currentNotes.isEmpty()) Values.TYPE_FIRST_NOTE else {
                        if ((currentUser != null) && (currentNotes.last().isPrimaryUser == currentUser.isPrimaryUser))
                            Values.TYPE_SUBSEQUENT_REPLIES
                        else Values.TYPE_FIRST_REPLY_TO_PARTNER
                    }
                    // Counted before the new cell is added, so 2 existing notes give noteNumber 3.
                    val noteNumber = currentNotes.size + 1

                // The new cell is appended only when a current user is known, while latestNote
                // below is incremented either way.
                if (currentUser != null) {
                    currentNotes.add(
                        NoteCell(
                            currentUser.isPrimaryUser, currentUser.userDisplayName, currentUser.userDisplayName,
                            note.text, note.createdAt
                        )
                    )
                }
                it.options = currentNotes
                    it.latestNote++

                listener.markNotesRead(it.answerId)
                it.markRead = false

                val session = listener.sessionId?.let { sessionId ->
                        ServiceLocator.repository().getSession(
                            sessionId
                        )
                    }
                    val series = session?.seriesId?.let { seriesId ->
                        ServiceLocator.repository().getSeries(seriesId)
                    }
                    if (session != null && series != null) {
                        Analytics.trackNoteAddedEvent(
                            listener.notePreFill?.let {
                                when (it) {
                                    NotePreFill.UNHEARD -> "Unheard"
                                    NotePreFill.CRITICIZED -> "Criticized"
                                    NotePreFill.SAD_OR_HURT -> "Sad or Hurt"
                                    NotePreFill.GRATITUDE -> "Gratitude"
                                    NotePreFill.HAPPY -> "Happy"
                                    NotePreFill.EXCITED -> "Excited"
                                    NotePreFill.HOPE -> "Hope"
                                    NotePreFill.LOVE -> "Love"
                                    NotePreFill.ANGRY -> "Angry"
                                    NotePreFill.GENTLENESS -> "Gentleness"
                                    NotePreFill.CURIOSITY -> "Curiosity"
                                    NotePreFill.ACTION -> "Action"
                                    NotePreFill.RESPONSIBILITY -> "Responsibility"
                                    NotePreFill.SURPRISED -> "Surprised"
                                    NotePreFill.OVERWHELMED -> "Overwhelmed"
                                }
                            },
                                type, noteNumber,
                                series.id, series.title ?: "", session.id, session.position, listener.defaultTitle
                            )
                        }

                        // Writes the changed filter back to the binding and forces a full rebind,
                        // so the new cell and the updated flags are shown.
                        mBinding.setClassFilter(it)
                        mBinding.invalidateAll()
                    }
                }

                // Runs whether or not a matching card was found, once the session and series
                // checks have passed.
                saveNote(pageId, noteText)
            }

    fun markNoteAsRead(note: Note) {
        val service = AccountService.service
        // The callback gets no handler, so the response is not handled here.
        service.create(NotesApi::class.java).updateNote(note.id, MarkReadRequest())
            .enqueue(ApiCallback(null, service))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each start reloads the notes, raising the pending count every time.
        loadNotes()
    }

    /**
     * Loads quiz answers and then notes. Each load raises the pending count, so a refresh with a
     * session adds two.
     */
    fun refreshComparisonData() {
        loadSharedQuizAnswers()
        loadNotes()
    }
}
