/*
 * Drives the series journey from a series deep link and from a session-completed link. It checks
 * which sessions are listed and which activity the next one starts. startedTheFirstSeries records
 * progress on the backend, then opens MainActivity so the app loads the user's series before any
 * link comes. The second test completes the session only after that load and expects the detail
 * screen to pick it up. Each screen is built from the intent its predecessor recorded, and the
 * journey list is laid out at 1080 by 1920 before rows are checked or tapped.
 */
package jobs

import android.content.Intent
import android.net.Uri
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The series journey: a user who has started a series (its first session completed) opens the app, then the series'
 * detail, whose main button opens the journey screen (PlainActivity, "series_journey"): the series' sessions in order;
 * the next one to do starts the session player. A session's "session_completed" link opens the journey too.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesJourneyTest {
    @get:Rule
    val backend = AppBackend()

    /** A user whose first session of series 1 is completed, on the app's home (its next-up series is kept for the journey). */
    private fun startedTheFirstSeries(tag: String) {
        val token = backend.user(tag, false)
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        // MainActivity is built and settled but not kept. It runs only so the app loads the user's
        // series before the link arrives.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    @Test
    fun aStartedSeriesOpensItsJourneyWhichStartsTheNextSession() {
        startedTheFirstSeries("journey")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/1"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        settle()
        // The splash routes the series link to SeriesActivity. The detail is built from that
        // recorded intent.
        val detail = Robolectric.buildActivity(SeriesActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        tap(detail, "Continue series")
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(PlainActivity::class.java.name, started?.component?.className)

        val journey = Robolectric.buildActivity(PlainActivity::class.java, started).setup().get()
        settle()
        val sessions = list(journey.window.decorView) ?: throw AssertionError("no session list")
        // Without this pass the list has no size, and the titles below could not be found.
        sessions.measure(1080, 1920); sessions.layout(0, 0, 1080, 1920)
        for (title in listOf("Relationship Foundations", "Where are we now?", "Love maps", "Turning towards"))
            assertNotNull(title, find(sessions, title))

        tap(journey, "Love maps")
        val player = shadowOf(journey).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, player?.component?.className)
        val session = Robolectric.buildActivity(SessionActivity::class.java, player).setup().get()
        settle()
        // The player must hold session 12, the one after the completed session 11.
        assertEquals(12L, session.session?.id)
    }

    /** Progress made on another phone after the app loaded the user's series: the detail's load brings it to the journey. */
    @Test
    fun theDetailBringsProgressMadeElsewhereToTheJourney() {
        val token = backend.user("journeyelsewhere", false)
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/1"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        settle()
        // The session is completed only after MainActivity and the splash have loaded. Only the
        // detail's own load can bring it to the journey.
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        val detail = Robolectric.buildActivity(SeriesActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        tap(detail, "Continue series")
        val journey = Robolectric.buildActivity(PlainActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        settle()
        val sessions = list(journey.window.decorView) ?: throw AssertionError("no session list")
        sessions.measure(1080, 1920); sessions.layout(0, 0, 1080, 1920)
        tap(journey, "Love maps")
        assertEquals(SessionActivity::class.java.name, shadowOf(journey).nextStartedActivity?.component?.className)
    }

    @Test
    fun aSessionCompletedLinkOpensTheJourney() {
        startedTheFirstSeries("journeylink")

        // An https link naming the series and session in its path. The splash must route it
        // straight to the journey, with no detail screen between.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://getlasting.com/1/session/11/session_completed"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        settle()
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(PlainActivity::class.java.name, started?.component?.className)
        val journey = Robolectric.buildActivity(PlainActivity::class.java, started).setup().get()
        settle()
        val sessions = list(journey.window.decorView) ?: throw AssertionError("no session list")
        sessions.measure(1080, 1920); sessions.layout(0, 0, 1080, 1920)
        for (title in listOf("Where are we now?", "Love maps", "Turning towards"))
            assertNotNull(title, find(sessions, title))
    }
}
