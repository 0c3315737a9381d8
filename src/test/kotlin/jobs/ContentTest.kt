package jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Content (job 18): a series link (getlasting://series/<id>) opens the series detail from the launcher; its home toggle
 * adds the series to the user's home at the stand-in (POST user_series) and removes it (PUT user_series/{id}); its main
 * button plays the series' first session (SessionActivity). A series the server won't add stays off home; a link to a
 * series that doesn't exist offers nothing to add or start.
 */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    @get:Rule
    val backend = AppBackend()

    /** The series on the user's home, as the stand-in holds them (GET user_series). */
    private fun homeSeries(token: String): String {
        val get = URL("http://localhost:3000/api/v1/user_series").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return get.inputStream.bufferedReader().readText()
    }

    /** The launcher opened with a series link: the splash hands it to the series detail. */
    private fun openSeriesLink(seriesId: Long): Activity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/$seriesId"))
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
        val token = backend.signIn("series-${System.nanoTime()}@example.com")
        val detail = openSeriesLink(1)
        assertNotNull(find(detail.window.decorView, "Learn the basics of a lasting relationship and see where the two of you stand."))

        tap(detail, "Add to home")
        assertTrue(homeSeries(token).contains("\"title\":\"Relationship Foundations\""))
        assertNotNull(find(detail.window.decorView, "Remove from home"))

        tap(detail, "Remove from home")
        assertFalse(homeSeries(token).contains("Relationship Foundations"))
        assertNotNull(find(detail.window.decorView, "Add to home"))
    }

    @Test
    fun theSeriesDetailStartsASeriesOnHome() {
        backend.signIn("start-${System.nanoTime()}@example.com")
        val detail = openSeriesLink(1)
        tap(detail, "Add to home")
        tap(detail, "Start series")
        assertEquals(SessionActivity::class.java.name, shadowOf(detail).nextStartedActivity?.component?.className)
    }

    /** What the server refuses: a series whose required series isn't done stays off home; a link to a series that doesn't exist offers none to add or start. */
    @Test
    fun aSeriesTheServerRefusesStaysOffHome() {
        val token = backend.signIn("refused-${System.nanoTime()}@example.com")
        val locked = openSeriesLink(2)
        tap(locked, "Add to home")
        assertNotNull(find(locked.window.decorView, "Add to home"))
        assertFalse(homeSeries(token).contains("Better Communication"))

        val unknown = openSeriesLink(99)
        assertNull(find(unknown.window.decorView, "Add to home"))
        assertNull(find(unknown.window.decorView, "Start series"))
    }
}
