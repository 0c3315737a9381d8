package jobs

import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import app.dialogs.ConfirmDialogFragment
import android.view.View
import android.widget.EditText
import androidx.work.Data
import androidx.work.ListenableWorker
import backend.BackendServer
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Its own class: one played session per JVM. */
@RunWith(RobolectricTestRunner::class)
class SessionAnswersTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** The completed session's results: its answer section ("What works") opens the answers page with the question and the user's answer. */
    @Test
    fun theResultsAnswerSectionOpensTheUsersAnswers() {
        backend.signIn("answers-${System.nanoTime()}@example.com")
        val session = play.playToResults()
        session.findViewById<View>(R.id.expandAnswersButton).press()
        settle()
        val answers = play.opened(session, PlainActivity::class.java)
        play.shows(answers, "What do you two do best?")
        play.shows(answers, "We talk things through")
    }

    /** The discard-answer dialog open when the screen turns: the screen is rebuilt (no crash), and the dialog, with no answer left to apply, closes. */
    @Test
    fun theDiscardAnswerDialogSurvivesARotation() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ConfirmDialogFragment("We talk things through", null).show(screen.get().supportFragmentManager, ConfirmDialogFragment.TAG)
        settle()
        screen.recreate()
        settle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is ConfirmDialogFragment })
    }
}

/** Its own class: one played session per JVM. */
@RunWith(RobolectricTestRunner::class)
class SessionAnswersOfflineTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** An answer that can't be saved (the backend gone while the user answers) is reported and kept; the session goes on to its results, and the upload worker sends the answer once the backend is back. */
    @Test
    fun anAnswerThatFailsToSaveIsKeptForTheUploadWorker() {
        val email = "offline-${System.nanoTime()}@example.com"
        backend.signIn(email)
        val session = play.playNextUpSession()
        play.tap(session, "Next")
        play.tap(session, "We talk things through")
        BackendServer.stop()
        play.tap(session, "Next")
        assertEquals("There was a problem saving your previous answer. Please re-save answer", ShadowToast.getTextOfLatestToast())
        play.shows(session, "One thing you would change")
        play.findOf(session.window.decorView, EditText::class.java)!!.setText("More time together")
        settle()
        play.tap(session, "Next")
        play.shows(session, "Results")
        BackendServer.start(3000)   // a new stand-in: the user signs up there again
        val token = backend.signIn(email)
        assertTrue(NotificationsTest().uploadWorker(Data.Builder().putLong("SESSION_ID_EXTRA", 11).build()).doWork() is ListenableWorker.Result.Success)
        repeat(20) { if (!play.get(token, "user_quiz_answers/quiz_answers").contains("\"selections\":[1122]")) settle() }
        assertTrue(play.get(token, "user_quiz_answers/quiz_answers").contains("\"selections\":[1122]"))
    }
}
