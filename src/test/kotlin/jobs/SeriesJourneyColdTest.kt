/*
 * Runs the series journey from a deep link, with no earlier app screen opened in the test. The
 * user's progress comes only from backend calls. The splash activity takes the link, and each
 * later screen is built from the intent the one before it recorded. The journey list is laid out
 * by hand so its rows exist before Love maps is tapped, and the tap must start SessionActivity.
 */
package jobs

import android.content.Intent
import android.net.Uri
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The series journey opened cold: the app not running (a JVM of its own, home never shown) when a series link comes. */
@RunWith(RobolectricTestRunner::class)
class SeriesJourneyColdTest {
    @get:Rule
    val backend = AppBackend()

    @Test
    fun aSeriesLinkOpenedColdOpensTheNextSessionOnTheJourney() {
        val token = backend.user("journeycold", false)
        // Joining series 1 and completing session 11 happen on the backend before any activity
        // exists. This is all the progress the app can learn.
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/1"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        settle()
        val detail = Robolectric.buildActivity(SeriesActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        tap(detail, "Continue series")
        val journey = Robolectric.buildActivity(PlainActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        settle()
        // The layout pass gives the list a size, so its rows exist for tap to find.
        list(journey.window.decorView)!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // the first session done, the second is open
        tap(journey, "Love maps")
        assertEquals(SessionActivity::class.java.name, shadowOf(journey).nextStartedActivity?.component?.className)
    }
}
