package jobs

import android.view.View
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        session.findViewById<View>(R.id.expandAnswersButton).performClick()
        settle()
        val answers = play.opened(session, PlainActivity::class.java)
        play.shows(answers, "What do you two do best?")
        play.shows(answers, "We talk things through")
    }
}
