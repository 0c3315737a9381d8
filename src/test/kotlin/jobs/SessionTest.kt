package jobs

import org.junit.Assert.assertFalse
import app.enums.PageType
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Session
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
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView
import app.ui.host.FragmentHostActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerInvitePopupFragment
import app.ui.binding.PartnerInviteBinding4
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Sessions: the app opens from its launcher with a signed-in user (the splash keeps the user for the
 * session player). The home tab's next-up start opens the session intro, whose start plays the session in
 * SessionActivity: its pages one after the other (intro, quiz choices, typed answer); leaving a quiz page saves
 * its answer (PUT user_quiz_answers/{page}), passing the last page completes the session
 * (POST user_series/complete_session_with_timestamp) and shows the results page.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule
    val backend = AppBackend()

    internal fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v !is EditText && v.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    internal fun texts(v: View): String = if (v.visibility != View.VISIBLE) "" else
        ((v as? TextView)?.text?.let { "[$it]" } ?: "") + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { texts(g.getChildAt(it)) } } ?: "")

    internal fun <T : View> findOf(v: View, type: Class<T>): T? {
        if (v.visibility != View.VISIBLE) return null
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) findOf(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Taps [text] on [activity] as a person does: once the screen has loaded (no loading overlay) and shows it. */
    internal fun tap(activity: Activity, text: String) {
        shows(activity, text)
        var v: View? = find(activity.window.decorView, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.press()
        settle()
    }

    /** Lets the app run until [done] holds (its own state, as a person waits for it), however fast the machine. */
    internal fun until(what: () -> String, done: () -> Boolean) {
        repeat(300) { if (done()) return; settle() }
        throw AssertionError("never: " + what())
    }

    /** Whether what [activity] loads is there: its loading overlay gone. */
    internal fun loaded(activity: Activity) = ((activity as? FragmentHostActivity)?.overlayCount ?: 0) <= 0

    /** An audio page's talk listened to: play once the page has loaded, then on once its audio has loaded and plays. */
    internal fun listen(session: SessionActivity) {
        until({ "the audio page loaded" }) { loaded(session) }
        session.findViewById<View>(R.id.playLayout).press()
        val player = findOf(session.window.decorView, SessionAudioPlayerView::class.java)!!.mediaPlayer!!
        until({ "the talk playing" }) { loaded(session) && shadowOf(player).state.let { it == ShadowMediaPlayer.State.STARTED || it == ShadowMediaPlayer.State.PLAYBACK_COMPLETED } }
    }

    internal fun shows(activity: Activity, text: String) = until({ "\"$text\" on ${activity.javaClass.simpleName}: " + texts(activity.window.decorView) }) { loaded(activity) && find(activity.window.decorView, text) != null }

    /** The stand-in's answer for [path] as the signed-in user ([token]). */
    internal fun get(token: String, path: String): String {
        val c = URL("http://localhost:3000/api/v1/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.inputStream.bufferedReader().readText()
    }

    /** The launcher (splash) with the signed-in user, then the main screen it opens. */
    internal fun mainScreen(): MainActivity {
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
    internal fun playNextUpSession(): SessionActivity {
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

    /** The activity that [from] started last, built and settled. */
    internal fun opened(from: Activity, expected: Class<out Activity>): Activity {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, started?.component?.className)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(expected as Class<Activity>, started).setup().get().also { settle(); settle() }
    }

    /** Session 11 played through (its intro page shows the page's texts) up to its results page. */
    internal fun playToResults(): SessionActivity {
        val session = playNextUpSession()
        shows(session, "Welcome")
        shows(session, "There are no right answers. Answer for yourself; your partner does the same.")
        tap(session, "Next")
        tap(session, "We talk things through")
        tap(session, "Next")
        findOf(session.window.decorView, EditText::class.java)!!.setText("More time together")
        settle()
        tap(session, "Next")
        shows(session, "Results")
        return session
    }

    /** A session of intro and media pages has no quiz questions (its completed form opens auto-play); a question page gives it some. */
    @Test
    fun onlyQuestionPagesAreQuizQuestions() {
        val session = Session(id = 5, position = 1).apply { pages = listOf(Page(1, PageType.INTRO_PAGE), Page(2, PageType.MEDIA_PAGE)) }
        assertFalse(session.hasQuizQuestions())
        session.pages = session.pages + Page(3, PageType.QUIZ_TYPING_PAGE)
        assertTrue(session.hasQuizQuestions())
    }
}

@RunWith(RobolectricTestRunner::class)
class MeditationTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** Explore's meditations list (a series of one session, its length in minutes) plays the meditation's audio page. */
    @Test
    fun aMeditationFromExplorePlaysItsAudio() {
        backend.signIn("meditation-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.action_explore).press()
        settle()
        play.tap(main, "Meditations")
        val list = play.opened(main, PlaceholderActivity::class.java)
        repeat(20) { if (play.find(list.window.decorView, "Evening calm") == null) settle() }
        play.shows(list, "5 min")
        play.tap(list, "Evening calm")
        val player = play.opened(list, SessionActivity::class.java)
        play.shows(player, "Follow the voice.")
        assertNotNull(play.findOf(player.window.decorView, SessionAudioPlayerView::class.java))
    }
}

@RunWith(RobolectricTestRunner::class)
class SessionResultsTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** The results page recommends series (sessions/{id}/series_recommendations) and adds them to home (POST user_series). */
    @Test
    fun theResultsPageRecommendsSeriesAndAddsThemToHome() {
        val token = backend.signIn("recommend-${System.nanoTime()}@example.com")
        val session = play.playToResults()
        play.shows(session, "Series for you two")
        play.shows(session, "Handling Conflict")
        assertTrue(play.get(token, "user_series").contains("\"title\":\"Handling Conflict\""))
    }
}

@RunWith(RobolectricTestRunner::class)
class SessionAutoPlayTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** After the first session the auto-play screen opens for it, and its start goes on to the next-up session. */
    @Test
    fun theAutoPlayScreenStartsTheNextSession() {
        backend.signIn("autoplay-${System.nanoTime()}@example.com")
        val session = play.playToResults()
        play.tap(session, "Results") // the results header goes back a page; its next ends the session again
        play.tap(session, "Next")
        pastTheSeriesSteps(session)
        val autoPlay = play.opened(session, SessionAutoPlayActivity::class.java)
        repeat(20) { if (play.find(autoPlay.window.decorView, "Love maps") == null) settle() }
        play.shows(autoPlay, "Relationship Foundations")
        // its start plays the next-up session; the stand-in's next-up (after the recommendations were added) is a
        // premium series, so an unpaid user gets the paywall
        play.tap(autoPlay, "Start the next session")
        play.opened(autoPlay, com.cyletix.lasting.v2.scenes.premium.PremiumActivity::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
class SessionPaywallTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** A free user who completes the foundation series' second session is shown the paywall (the session's action 4). */
    @Test
    fun theFoundationSeriesSecondSessionEndsOnThePaywall() {
        val token = backend.signIn("paywall-${System.nanoTime()}@example.com")
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        play.mainScreen()
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("getlasting://series/1/session/12"))   // the series' link to its second session
        val session = Robolectric.buildActivity(SessionActivity::class.java, link).setup().get()
        play.tap(session, "Next")
        play.listen(session)
        play.tap(session, "Next")
        play.tap(session, "Very well")
        play.tap(session, "Next")
        val paywall = play.opened(session, com.cyletix.lasting.v2.scenes.premium.PremiumActivity::class.java)
        assertEquals("Post-session 2", paywall.intent.getStringExtra("LOCATION_EXTRA"))
    }
}

@RunWith(RobolectricTestRunner::class)
class SessionPaywallLapsedTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    private fun webSubscription(email: String, id: String) =
        assertEquals(200, (URL("http://localhost:3000/_stub/stripe_subscription?email=$email&id=$id").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode)

    /** A web subscription that ended while the app ran: once the main screen has the server's user again, the second foundation session ends on the paywall. */
    @Test
    fun aWebSubscriptionThatEndedNoLongerPassesTheSessionPaywall() {
        val email = "lapsed-${System.nanoTime()}@example.com"
        val token = backend.signIn(email)
        webSubscription(email, "sub_web")
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        play.mainScreen()
        webSubscription(email, "")   // the subscription ended on the web
        Robolectric.buildActivity(MainActivity::class.java).setup()   // the main screen opened again (a link, a recreation): the user is fetched again
        repeat(3) { settle() }
        val session = Robolectric.buildActivity(SessionActivity::class.java, Intent(Intent.ACTION_VIEW, android.net.Uri.parse("getlasting://series/1/session/12"))).setup().get()
        play.tap(session, "Next")
        play.listen(session)
        play.tap(session, "Next")
        play.tap(session, "Very well")
        play.tap(session, "Next")
        play.opened(session, com.cyletix.lasting.v2.scenes.premium.PremiumActivity::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** A session screen that the system recreates (a turned phone, a process brought back) opens on the page it was on. */
    @Test
    fun aRecreatedSessionScreenReopensItsPage() {
        backend.signIn("restore-${System.nanoTime()}@example.com")
        val session = play.playNextUpSession()
        play.tap(session, "Next")
        val saved = android.os.Bundle()
        android.app.Instrumentation().callActivityOnSaveInstanceState(session, saved)
        val restored = Robolectric.buildActivity(SessionActivity::class.java, session.intent).setup(saved).get()
        settle()
        play.shows(restored, "What do you two do best?")
    }
}

@RunWith(RobolectricTestRunner::class)
class SessionPartnerInviteTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** After the first session, a partnered user who hasn't paired yet is asked to invite the partner (the session's action 6); its share sends the user's partner code. */
    @Test
    fun aPartneredUsersFirstSessionEndsOnThePartnerInvite() {
        val token = backend.signIn("invite-${System.nanoTime()}@example.com")
        val profile = backendCall("GET", "users/profile", token)
        backendCall("PUT", "users/${Regex("\"id\":(\\d+)").find(profile)!!.groupValues[1]}", token, """{"user":{"assessment_fields":{"relationship_status":"partnered"}}}""")
        val session = play.playToResults()
        play.tap(session, "Results") // the results header goes back a page; its next ends the session again
        play.tap(session, "Next")
        play.tap(session, "Next") // past the series' classes (none here)
        val invite = session.supportFragmentManager.fragments.filterIsInstance<PartnerInvitePopupFragment>().single()
        (invite.binding as PartnerInviteBinding4).action.press()
        val share = shadowOf(session).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(Regex("\"partner-code\":\"([^\"]+)\"").find(profile)!!.groupValues[1]))
    }
}

@RunWith(RobolectricTestRunner::class)
class SessionQuizLimitTest {
    @get:Rule
    val backend = AppBackend()
    private val play = SessionTest()

    /** Page 112 takes up to two choices: a third tap selects nothing, and the two are saved. */
    @Test
    fun aQuizPageTakesNoMoreChoicesThanItsLimit() {
        val token = backend.signIn("limit-${System.nanoTime()}@example.com")
        val session = play.playNextUpSession()
        play.tap(session, "Next")
        play.tap(session, "We laugh together")
        play.tap(session, "We talk things through")
        play.tap(session, "We avoid hard topics")
        play.tap(session, "Next")
        play.shows(session, "One thing you would change")
        val answers = play.get(token, "user_quiz_answers/quiz_answers")
        assertTrue(answers, answers.contains("\"selections\":[1121,1122]"))
    }
}
