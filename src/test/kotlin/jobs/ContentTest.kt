package jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.garvovel.core.domain.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Content: a series link (getlasting://series/<id>) opens the series detail from the launcher; its home toggle
 * adds the series to the user's home at the stand-in (POST user_series) and removes it (PUT user_series/{id}); its main
 * button plays the series' first session (SessionActivity). A series the server won't add stays off home; a link to a
 * series that doesn't exist offers nothing to add or start.
 * From the main screen's explore tab, "Series" (the placeholder screen, whose router is the main screen's): a series of
 * one session plays that session; another opens its detail there, whose buttons work as from a link: a started
 * series' "Continue series" opens its journey, its home toggle removes it, a new series' "Start series" plays its first
 * session (the paywall for a free user, the series being no foundation series); back goes to the list, then out.
 */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    /**
     * A fresh backend for each test.
     */
    @get:Rule
    val backend = AppBackend()

    /** The series on the user's home, as the stand-in holds them (GET user_series). */
    private fun homeSeries(token: String): String {
        // Talks to the backend over HTTP directly, with the user's bearer token. getInputStream
        // throws on an error status, which fails the test.
        val get = URL("http://localhost:3000/api/v1/user_series").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return get.inputStream.bufferedReader().readText()
    }

    /** The launcher opened with a series link: the splash hands it to the series detail. */
    private fun openSeriesLink(seriesId: Long): Activity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/$seriesId"))
        // Splash takes the link and starts SeriesActivity, which is then built from the intent the
        // splash recorded.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        settle()
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(SeriesActivity::class.java.name, started?.component?.className)
        val detail = Robolectric.buildActivity(SeriesActivity::class.java, started).setup().get()
        settle()
        return detail
    }

    @Test
    fun theSeriesDetailAddsTheSeriesToHomeAndRemovesIt() {
        // nanoTime makes each test's email, and so its account, unique.
        val token = backend.signIn("series-${System.nanoTime()}@example.com")
        val detail = openSeriesLink(1)
        assertNotNull(find(detail.window.decorView, "Learn the basics of a lasting relationship and see where the two of you stand."))

        tap(detail, "Add to home")
        // The series is on home at the backend, and the button has flipped to "Remove from home".
        assertTrue(homeSeries(token).contains("\"title\":\"Relationship Foundations\""))
        assertNotNull(find(detail.window.decorView, "Remove from home"))

        tap(detail, "Remove from home")
        // Removal takes it off home at the backend, and the button flips back.
        assertFalse(homeSeries(token).contains("Relationship Foundations"))
        assertNotNull(find(detail.window.decorView, "Add to home"))
    }

    @Test
    fun theSeriesDetailStartsASeriesOnHome() {
        backend.signIn("start-${System.nanoTime()}@example.com")
        val detail = openSeriesLink(1)
        tap(detail, "Add to home")
        tap(detail, "Start series")
        // With the series on home, "Start series" starts SessionActivity.
        assertEquals(SessionActivity::class.java.name, shadowOf(detail).nextStartedActivity?.component?.className)
    }

    /** Explore's series list, opened from the main screen's explore tab (its series loaded). */
    private fun exploreSeries(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.action_explore).press()
        settle()
        // "Series" on the explore tab starts PlaceholderActivity. The test builds it from the
        // recorded intent.
        tap(main, "Series")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, started?.component?.className)
        val list = Robolectric.buildActivity(PlaceholderActivity::class.java, started).setup().get()
        // Waits up to 20 settle rounds for the list's series to load.
        repeat(20) { if (find(list.window.decorView, "Handling Conflict") == null) settle() }
        return list
    }

    /** The session screen that [from] started, set up with the session handed to it: its session's id. */
    private fun playedSession(from: Activity): Long? {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
        // The session screen is built from the started intent. The session it loaded gives the id.
        val session = Robolectric.buildActivity(SessionActivity::class.java, started).setup().get()
        settle()
        // Null if the screen got no session.
        return session.session?.id
    }

    /**
     * The session screen that [from] started: the id of the session handed to it (the sticky event that the screen
     * takes, taken here). The screen itself is set up in one test only: the quiz answers' client (QuizAnswerService),
     * kept in a static as the app keeps it, holds the token of the account that first used it, which a later test's
     * stand-in refuses.
     */
    private fun handedSession(from: Activity): Long? {
        // Only checks the started intent's target. SessionActivity itself is not set up.
        assertEquals(SessionActivity::class.java.name, shadowOf(from).nextStartedActivity?.component?.className)
        val session = EventBus.getDefault().getStickyEvent(Session::class.java)
        // The sticky event is removed, so the next start in the same test is not answered with
        // this session.
        EventBus.getDefault().removeStickyEvent(Session::class.java)
        return session?.id
    }

    @Test
    fun exploresSeriesListPlaysASeriesOfOneSession() {
        backend.user("onesession", true)
        // A series of one session plays it directly, without opening a detail. Each tap is checked
        // against that session's id.
        val list = exploreSeries()
        tap(list, "Handling Conflict")
        assertEquals(31L, playedSession(list))
        tap(list, "Evening calm")
        assertEquals(42L, playedSession(list))
    }

    @Test
    fun exploresSeriesDetailContinuesAStartedSeriesAndTakesItOffHome() {
        val token = backend.user("explorestarted", true)
        // Series 1 is put on home and session 11 completed, so its detail offers "Continue
        // series".
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        val list = exploreSeries()
        tap(list, "Relationship Foundations")
        tap(list, "Continue series")
        val journey = shadowOf(list).nextStartedActivity
        // The journey opens as PlainActivity, with the series_journey type in TYPE_EXTRA.
        assertEquals(PlainActivity::class.java.name, journey?.component?.className)
        assertEquals("series_journey", journey?.getStringExtra("TYPE_EXTRA"))

        // Removing a started series takes it off home, and the button flips to "Add to home".
        tap(list, "Remove from home")
        assertFalse(homeSeries(token).contains("Relationship Foundations"))
        assertNotNull(find(list.window.decorView, "Add to home"))
        // off home, the series starts again (added to home) with its first session
        tap(list, "Start series")
        // Starting it again hands over session 11, the series' first session.
        assertEquals(11L, handedSession(list))
        // back goes from the detail to the list, then from the list out of the screen
        list.onBackPressed()
        settle()
        assertNotNull(find(list.window.decorView, "Handling Conflict"))
        list.onBackPressed()
        // The second back, from the list, finishes the screen.
        assertTrue(list.isFinishing)
    }

    /** A user who has done the foundation series ([premium]: with an organisation's subscription), on Explore's series list. */
    private fun exploreSeriesAfterTheFoundations(tag: String, premium: Boolean): Pair<String, Activity> {
        // The user starts series 1 and completes sessions 11 through 13 inclusive, one call each.
        val token = backend.user(tag, premium)
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        for (session in 11L..13L)
            backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":$session}}""")
        return Pair(token, exploreSeries())
    }

    @Test
    fun exploresSeriesDetailStartsANewSeries() {
        val (token, list) = exploreSeriesAfterTheFoundations("explorenew", true)
        // With the foundations done, the new series can be started, and it is put on home.
        tap(list, "Better Communication")
        tap(list, "Start series")
        // The handed session is the new series' first session, 21.
        assertEquals(21L, handedSession(list))
        assertTrue(homeSeries(token).contains("\"title\":\"Better Communication\""))
    }

    @Test
    fun exploresSeriesDetailOffersPremiumToAFreeUserForANewSeries() {
        // Same setup for a free user. Starting a series that is not a foundation series opens the
        // paywall.
        val (_, list) = exploreSeriesAfterTheFoundations("explorefree", false)
        tap(list, "Better Communication")
        tap(list, "Start series")
        assertEquals(PremiumActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    /** What the server refuses: a series whose required series isn't done stays off home; a link to a series that doesn't exist offers none to add or start. */
    @Test
    fun aSeriesTheServerRefusesStaysOffHome() {
        val token = backend.signIn("refused-${System.nanoTime()}@example.com")
        val locked = openSeriesLink(2)
        // The server refuses series 2 because the series it requires is not done, so the button
        // stays "Add to home" and home does not list it.
        tap(locked, "Add to home")
        assertNotNull(find(locked.window.decorView, "Add to home"))
        assertFalse(homeSeries(token).contains("Better Communication"))

        // For an id the backend does not know, the detail shows neither the add button nor the
        // start button.
        val unknown = openSeriesLink(99)
        assertNull(find(unknown.window.decorView, "Add to home"))
        assertNull(find(unknown.window.decorView, "Start series"))
    }
}
