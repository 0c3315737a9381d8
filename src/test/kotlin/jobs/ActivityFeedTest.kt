/*
 * Robolectric tests of the activity tab on MainActivity, run against the backend that the
 * AppBackend rule serves on localhost:3000. Feed items come from real server state: users paired
 * by Couple or signed in by the rule, and sessions completed over the API. Because Robolectric
 * draws nothing, the RecyclerView is measured and laid out by hand at 1080 by 1920 before its rows
 * are read. Results are checked both on screen and by reading the activities back from the server.
 */
package jobs

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The activity feed: a paired user opens the activity tab from the main screen, sees what happened (the pairing),
 * and tapping an item marks it read at the server; the feed then shows it read. An item that names a session (a
 * comparison both partners can see) opens its series' journey, where that session shows completed by both; so does a
 * series' celebration item, on the first open (the series fetched). A pull to refresh that fails (no
 * network) ends its spinner and shows the app's no-network text.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityFeedTest {
    @get:Rule val backend = AppBackend()

    /**
     * Always runs all 30 rounds, about 1.5 s, with no early exit, alternating a main-looper pass
     * with a sleep that lets network threads deliver.
     */
    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    @Test
    fun aPairedUserSeesThePairingInTheActivityTabAndReadsIt() {
        val couple = Couple(backend, "feed")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.action_activity).press()
        idle()
        val feed = main.findViewById<RecyclerView>(R.id.feed_list)
        // Without this manual measure and layout the list has created no rows, and getChildAt(0)
        // would return null.
        feed.measure(1080, 1920); feed.layout(0, 0, 1080, 1920)
        val first = feed.getChildAt(0)
        // Joins only the row's direct TextView children, so text nested deeper inside the row is
        // left out.
        val text = (0 until (first as android.view.ViewGroup).childCount).map { first.getChildAt(it) }
            .filterIsInstance<TextView>().joinToString { it.text.toString() }
        assertTrue(text, text.startsWith("You paired with ${couple.partnerName}."))
        // The unread background colour, kept so it can be compared after the tap.
        val unread = (first.background as ColorDrawable).color

        first.press()
        idle()
        // Captures the read-at value that follows the pairing description in the server's list;
        // the literal null means the item is still unread.
        val read = Regex("\"description\":\"You paired with[^\"]*\",\"read-at\":(null|\"[^\"]+\")").find(backendCall("GET", "activities", couple.me))!!
        assertTrue(read.value, read.groupValues[1] != "null")
        assertEquals(View.VISIBLE, feed.visibility)
        // the feed is shown again with the item read
        feed.measure(1080, 1920); feed.layout(0, 0, 1080, 1920)
        assertNotEquals(unread, (feed.getChildAt(0).background as ColorDrawable).color)
    }

    @Test
    fun aComparisonItemOpensItsSeriesJourney() {
        val couple = Couple(backend, "feedcmp")
        // Both partners complete session 11 of series 1 and share it, which is what produces a
        // comparison item.
        for (token in listOf(couple.partner, couple.me)) {
            backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
            backendCall("PUT", "user_sessions/11", token, """{"user_session":{"shared":true}}""")
        }
        // A session of series 4 completed by this user alone.
        backendCall("POST", "user_series/complete_session_with_timestamp", couple.me, """{"user_series":{"series_id":4,"session_id":42}}""")
        val main = SessionTest().mainScreen()   // from the launcher: the splash keeps the user for the session screen
        main.findViewById<View>(R.id.action_activity).press()
        settle()
        val feed = main.findViewById<RecyclerView>(R.id.feed_list)
        feed.measure(1080, 1920); feed.layout(0, 0, 1080, 1920)
        val item = (0 until feed.childCount).map { feed.getChildAt(it) }.first { texts(it).any { t -> t.startsWith("Compare your answers for ") } }
        item.press()
        settle()
        val started = shadowOf(main).nextStartedActivity
        // The intent data must end in the path for session 11 of series 1.
        assertTrue(started?.data.toString(), started.data.toString().endsWith("/1/session/11/session_completed"))
        assertEquals(PlainActivity::class.java.name, started.component?.className)
        val journey = Robolectric.buildActivity(PlainActivity::class.java, started).setup().get()
        settle()
        assertTrue(texts(journey.window.decorView).contains("You and ${couple.partnerName} both completed this"))
        // a series played from explore (its detail not cached): its journey shows its session on the first open
        (0 until feed.childCount).map { feed.getChildAt(it) }.first { texts(it).any { t -> t.startsWith("You completed Evening calm!") } }.press()
        settle()
        val played = Robolectric.buildActivity(PlainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        // The journey's list is laid out so its rows exist before their texts are read.
        list(played.window.decorView)!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertTrue(texts(played.window.decorView).contains("Breathe together"))
    }

    @Test
    fun aFailedPullToRefreshEndsItsSpinner() {
        // Leaves a token in the session store, so MainActivity opens signed in.
        backend.signIn("feedpull-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.action_activity).press()
        idle()
        // The SwipeRefreshLayout is the feed list's grandparent.
        val pull = main.findViewById<View>(R.id.feed_list).parent.parent as SwipeRefreshLayout
        BackendServer.stop() // the phone is offline
        // the user pulls the list down
        val t = SystemClock.uptimeMillis()
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 100f, 0))
        // Moves from y 100 to 900 in steps of 50 over one second, far beyond the distance that
        // triggers a refresh.
        for (y in 150..900 step 50) pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500f, y.toFloat(), 0))
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 500f, 900f, 0))
        assertTrue(pull.isRefreshing)
        // its spinner's animation ends (as the frame that finishes it tells the view), which calls for the refresh
        val spinner = (0 until pull.childCount).map { pull.getChildAt(it) }.first { it.animation != null }
        // View.onAnimationEnd is protected, so it is reached through reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        repeat(20) { settle() } // the app tries the server again a few times before it gives up
        assertFalse(pull.isRefreshing)
        // A dialog that is not an AlertDialog yields null here, which fails the comparison with
        // the app's no_network string.
        assertEquals(main.getString(R.string.no_network), (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }
}
