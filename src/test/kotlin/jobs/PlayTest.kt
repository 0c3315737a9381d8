/*
 * Walks the home and explore tabs of MainActivity under Robolectric against the AppBackend rule's
 * data, using the shared helpers settle, find, tap and shown. Each test signs in a new user and
 * builds MainActivity. It then waits in bounded rounds of settle until an expected text appears.
 * When a tap starts another activity, the test pops the recorded intent, checks its class and
 * builds that activity from the intent so its extras carry over.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Home: the home tab's list shows the next-up session that the stand-in gives (users/next_session); its start
 * opens the session intro.
 * Content: from the main screen's explore tab, the "Series" card opens the series list (the main graph,
 * PlaceholderActivity), which lists the stand-in's series with their minutes; a series opens its detail page. A topic picked there opens its
 * page (ExploreFilterFragment), which shows that topic's series (GET topics) and not the others.
 */
@RunWith(RobolectricTestRunner::class)
class PlayTest {
    @get:Rule
    val backend = AppBackend()

    @Test
    fun theHomeDashboardShowsTheNextUpSession() {
        backend.signIn("home-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // At most 20 settle rounds, each roughly a second, stopping early once the text shows. The
        // assert right after fails the test if it never appears.
        repeat(20) { if (find(main.window.decorView, "Where are we now?") == null) settle() }   // home's data, bounded
        assertNotNull(find(main.window.decorView, "Where are we now?"))
        // the next-up session is the foundation series' first (free): its start opens the session intro
        tap(main, "Start")
        // tap only presses. The intro exists only as the intent recorded on main, so the test
        // checks its class and builds it from that intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SessionIntroActivity::class.java.name, started?.component?.className)
        val intro = Robolectric.buildActivity(SessionIntroActivity::class.java, started).setup().get()
        settle()
        // settle after setup lets the intro load before its text is looked up.
        assertNotNull(find(intro.window.decorView, "Take a few minutes for your first session."))
    }

    @Test
    fun exploreOpensTheSeriesListAndASeriesDetail() {
        val main = explore("play")

        tap(main, "Series")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, started?.component?.className)
        val list = Robolectric.buildActivity(PlaceholderActivity::class.java, started).setup().get()
        settle()
        assertNotNull(find(list.window.decorView, "Better Communication"))
        // a series of several sessions shows its average session length (the stand-in's 8 and 10 minutes)
        assertNotNull(find(list.window.decorView, "8 min"))
        assertNotNull(find(list.window.decorView, "10 min"))

        // The detail replaces the list inside the same PlaceholderActivity, so its texts are
        // looked up on list and not on a new activity.
        tap(list, "Relationship Foundations")
        assertNotNull(find(list.window.decorView, "Learn the basics of a lasting relationship and see where the two of you stand."))
        assertNotNull(find(list.window.decorView, "Compare your answers"))
    }

    @Test
    fun aTopicPickedInExploreShowsItsSeriesOnly() {
        val main = explore("topic")

        // the topics sit below the screen's fold: the explore list laid out whole
        val list = generateSequence(find(main.window.decorView, "Upcoming workshops")) { it.parent as? View }.first { it is androidx.recyclerview.widget.RecyclerView } as ViewGroup
        // list is the nearest RecyclerView above the workshops header, found by walking parents.
        // Each round lays it out again and rereads its texts, settling until Communication is
        // among them or 20 rounds pass.
        repeat(20) { if ("Communication" !in shown(list)) settle() }   // the topics, bounded
        tap(main, "Communication")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, started?.component?.className)
        val topic = Robolectric.buildActivity(PlaceholderActivity::class.java, started).setup().get()
        settle()
        assertNotNull(find(topic.window.decorView, "Better Communication"))
        // The topic page must leave out the series that are not under this topic.
        assertNull(find(topic.window.decorView, "Relationship Foundations"))
    }

    /** A new account's main screen on its explore tab. */
    private fun explore(tag: String): MainActivity {
        // The nanoTime suffix keeps each test's account new.
        backend.signIn("$tag-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Switches to the explore tab through its bottom-bar item. The bounded wait below stops
        // once the workshops header shows.
        main.findViewById<View>(R.id.action_explore).press()
        repeat(20) { if (find(main.window.decorView, "Upcoming workshops") == null) settle() }   // explore's data, bounded
        return main
    }
}
