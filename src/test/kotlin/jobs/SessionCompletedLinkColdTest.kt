/*
 * Enrols the user in series 1 and completes session 11 on the backend, then opens a
 * session_completed link through the splash in a JVM with no app state. The splash must route to
 * the journey screen, and that screen's next session must open the session player.
 */
package jobs

import android.content.Intent
import android.net.Uri
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A session's "session_completed" link opened cold (the app not running, nothing cached: a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
class SessionCompletedLinkColdTest {
    @get:Rule
    val backend = AppBackend()

    @Test
    fun aSessionCompletedLinkOpenedColdShowsTheJourneyAndItsNextSession() {
        val token = backend.user("linkcold", false)
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://getlasting.com/1/session/11/session_completed"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        settle()
        // The splash only fires the next intent, so the test builds the journey screen itself from
        // that intent.
        val journey = Robolectric.buildActivity(PlainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        // Measuring and laying out at phone size makes the list create its rows before one is
        // tapped.
        list(journey.window.decorView)!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // the first session done, the second is open
        tap(journey, "Love maps")
        assertEquals(SessionActivity::class.java.name, shadowOf(journey).nextStartedActivity?.component?.className)
    }
}
