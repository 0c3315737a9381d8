package jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Sessions (job 20): the app opens from its launcher with a signed-in user (the splash keeps the user for the
 * session player). The home tab's next-up start opens the session intro, whose start plays the session in
 * SessionActivity: its pages one after the other (intro, quiz choices, typed answer); leaving a quiz page saves
 * its answer (PUT user_quiz_answers/{page}), passing the last page completes the session
 * (POST user_series/complete_session_with_timestamp) and shows the results page.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule
    val backend = AppBackend()

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v !is EditText && v.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(v: View): String = if (v.visibility != View.VISIBLE) "" else
        ((v as? TextView)?.text?.let { "[$it]" } ?: "") + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { texts(g.getChildAt(it)) } } ?: "")

    private fun <T : View> findOf(v: View, type: Class<T>): T? {
        if (v.visibility != View.VISIBLE) return null
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) findOf(v.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun tap(activity: Activity, text: String) {
        var v: View? = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}: " + texts(activity.window.decorView))
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    private fun shows(activity: Activity, text: String) = assertNotNull("\"$text\" on ${activity.javaClass.simpleName}", find(activity.window.decorView, text))

    /** The stand-in's answer for [path] as the signed-in user ([token]). */
    private fun get(token: String, path: String): String {
        val c = URL("http://localhost:3000/api/v1/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.inputStream.bufferedReader().readText()
    }

    /** The launcher (splash) with the signed-in user, then the main screen it opens. */
    private fun mainScreen(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        var started: Intent? = null
        repeat(20) { if (started == null) { settle(); started = shadowOf(splash).nextStartedActivity } }
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().get().also { settle() }
    }

    /** Home's next-up start -> the session intro -> its start: the session player as the intro opens it. */
    private fun playNextUpSession(): SessionActivity {
        val main = mainScreen()
        repeat(20) { if (find(main.window.decorView, "Start") == null) settle() }
        tap(main, "Start")
        val intro = Robolectric.buildActivity(SessionIntroActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        tap(intro, "Start your first session")
        val started = shadowOf(intro).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
        return Robolectric.buildActivity(SessionActivity::class.java, started).setup().get().also { settle() }
    }

    @Test
    fun aFirstSessionSavesItsAnswersAndCompletes() {
        val token = backend.signIn("quiz-${System.nanoTime()}@example.com")
        val session = playNextUpSession()
        tap(session, "Next") // the intro page
        shows(session, "What do you two do best?")
        tap(session, "We talk things through")
        tap(session, "Next")
        // the typed-answer page shows, and the stand-in holds the choice of the quiz page (page 112: item 1122)
        shows(session, "One thing you would change")
        var answers = get(token, "user_quiz_answers/quiz_answers")
        assertTrue(answers, Regex("\"selections\":\\[1122]").containsMatchIn(answers))

        findOf(session.window.decorView, EditText::class.java)!!.setText("More time together")
        settle()
        tap(session, "Next")
        // the typed answer is saved, the session is completed on the stand-in, the results page opens
        answers = get(token, "user_quiz_answers/quiz_answers")
        assertTrue(answers, answers.contains("\"answer\":[\"More time together\"]"))
        assertTrue(get(token, "user_series").contains("\"completed-sessions-with-timestamps\":[{\"id\":11,"))
        shows(session, "Results")
    }
}
