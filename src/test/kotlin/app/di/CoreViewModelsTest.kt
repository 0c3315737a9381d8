/*
 * Exercises core view models against the local test server. It signs in a fresh user, seeds one
 * message, starts one job per view model, waits, then checks each LiveData result and, for the
 * quiz, the server's own record. A second round reads the page notes and the uploaded image's
 * record, then downloads the image to compare its bytes.
 */
package app.di

import app.resource.Resource
import app.resource.Status
import backend.BackendServer
import com.garvovel.core.domain.model.CoachingSession
import com.garvovel.core.domain.model.Message
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.presentation.viewModel.CoachingViewModel
import com.garvovel.core.presentation.viewModel.ImageViewModel
import com.garvovel.core.presentation.viewModel.MessageViewModel
import com.garvovel.core.presentation.viewModel.NotesViewModel
import com.garvovel.core.presentation.viewModel.QuizViewModel
import com.garvovel.core.presentation.viewModel.SeriesViewModel
import com.garvovel.core.presentation.viewModel.SessionViewModel
import jobs.AppBackend
import jobs.backendCall
import jobs.settle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.util.Base64

/**
 * The core layer's view models that no screen creates, as a caller of the shared layer uses them: created after the
 * application has started (its Koin), each runs one job for a signed-in user against the stand-in, and its LiveData
 * holds the server's answer. A use case with no Koin definition fails its job's coroutine, and the app's crash handler
 * (Mixpanel's) ends the process, as on a phone: the test's JVM exits.
 */
@RunWith(RobolectricTestRunner::class)
class CoreViewModelsTest {
    @get:Rule val backend = AppBackend()

    @Test
    fun theCoreViewModelsRunTheirJobsAgainstTheServer() {
        // The nanoTime suffix gives each run a new account, so messages or notes from earlier runs
        // can't leak into the checks.
        val token = backend.signIn("core-${System.nanoTime()}@example.com")
        // Seeded over HTTP so getAllMessages has exactly one known message to return.
        backendCall("POST", "messages", token, """{"message":{"text":"Hello from the core","client_id":"c-1"}}""")

        // Each view model is created only now, after sign-in, and starts its job at once through
        // apply.
        val coaching = CoachingViewModel().apply { getCoachingSession() }
        val messages = MessageViewModel().apply { getAllMessages() }
        val quiz = QuizViewModel().apply { saveOrUpdateQuizAnswer(112L, selections = listOf(1122L)) }
        val series = SeriesViewModel().apply { getSeriesById(2L) }
        val sessions = SessionViewModel().apply { getSessionsBySeriesId(1L) }
        val notes = NotesViewModel().apply { addNote(123L, "We said thanks") }
        val image = ImageViewModel()
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        // The bytes are base64-encoded again for upload and kept for comparison with the download
        // at the end.
        image.submitImage(Base64.getEncoder().encodeToString(png))
        // All LiveData below is read only after settle(), since the jobs answer asynchronously.
        settle()

        assertEquals("Today: one small thank-you", (coaching.coachingSessionResult.value.data as CoachingSession).title)
        assertEquals(listOf("Hello from the core"), ((messages.messagesResult.value as Resource<*>).data as List<*>).map { (it as Message).text })
        val saved = quiz.savedAnswerResult.value!!.data as SessionQuizAnswer
        assertEquals(112L to setOf(1122L), saved.pageId to saved.selections)
        // Checked on the server too, so the answer is known to be stored, not only echoed back.
        assertTrue(backendCall("GET", "user_quiz_answers/quiz_answers", token).contains("1122"))
        assertEquals("Better Communication", (series.seriesIdResult.value!!.data as Series).title)
        assertEquals(listOf(11L, 12L, 13L), (sessions.seriesSessionsResult.value!!.data as List<*>).map { (it as Session).id })
        val added = notes.addedNoteResult.value!!.data as Note
        assertEquals(123L to "We said thanks", added.notableId to added.text)

        // the page's notes fetched: the note just added; the image's record fetched by the id the server gave the upload
        notes.getPageNotes(123L)
        // single() throws unless the server knows exactly one image id.
        val imageId = BackendServer.get().imageIds().single()
        image.getImageInfo(imageId)
        settle()
        assertEquals(Status.SUCCESS, notes.notesResult.value!!.status)
        assertEquals(listOf(added.id), (notes.notesResult.value!!.data as List<*>).map { (it as Note).id })
        val info = image.imageInfoResult.value.data!!.data.toString()
        // The trailing comma keeps a shorter id from matching a longer one: id 4 must not match
        // "id":42.
        assertTrue(info, info.contains("\"id\":$imageId,"))
        // The first url field in the record is fetched directly and must return the uploaded bytes
        // unchanged.
        val url = Regex("\"url\":\"([^\"]+)\"").find(info)!!.groupValues[1]
        assertArrayEquals(png, URL(url).openStream().use { it.readBytes() })
    }
}
