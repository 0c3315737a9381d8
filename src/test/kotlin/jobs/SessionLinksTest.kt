/*
 * Checks what links and completed-session screens open: a note link in the activity feed, a
 * completed session's research citations, a later session's research link, and the singular count
 * on the results' recommendations. Backend state is set up with direct API calls. Each activity is
 * then built from the intent its predecessor started, and the main looper is settled until views
 * appear. Session 11 is completed first wherever a screen depends on it.
 */
package jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import app.session.PageFragment
import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comparison.SessionCompletedFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The comparison's links: the partner left a note on a session both have completed; the activity feed's item for it carries
 * the note's link ({series}/session/{session}/notes), and tapping it opens the session screen (DeeplinkRouter: NOTES),
 * whose link handling opens that session: a completed session shows its details, the completed session's screen
 * (comparison and notes).
 */
@RunWith(RobolectricTestRunner::class)
class SessionLinksTest {
    @get:Rule
    val backend = AppBackend()

    /**
     * Searches depth-first for a TextView whose text begins with [text] and returns the first hit.
     * A prefix is needed because feed items end in a relative time. Unlike find, it does not skip
     * hidden views.
     */
    private fun startingWith(v: View, text: String): View? {
        if (v is TextView && v.text.toString().startsWith(text)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) startingWith(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun aNoteLinkInTheActivityFeedOpensTheSessionsNotes() {
        val couple = Couple(backend, "notelink")
        val cmp = ComparisonTest()
        // Both users answer and complete session 11, so the comparison has two sets of answers.
        for (user in listOf(couple.partner, couple.me)) {
            cmp.answerTheFirstSession(user, "1122", "Listen more")
            backendCall("POST", "user_series/complete_session_with_timestamp", user, """{"user_series":{"series_id":1,"session_id":11}}""")
        }
        // The partner's note on page 112 is what produces the feed item.
        backendCall("POST", "notes", couple.partner, """{"note":{"notable_type":"Page","notable_id":112,"text":"Let's talk about this"}}""")

        val main = SessionTest().mainScreen()   // from the launcher: the splash keeps the user for the session screen
        main.findViewById<View>(R.id.action_activity).press()
        settle()
        val feed = main.findViewById<RecyclerView>(R.id.feed_list)
        // Measure and layout make the list bind its rows; without them the search below finds
        // nothing.
        feed.measure(1080, 1920); feed.layout(0, 0, 1080, 1920)
        var item: View? = startingWith(feed, "${couple.partnerName} added a note.")   // the item reads "... 1m ago"
        // The text views in a row are not clickable themselves, so the climb reaches the row's
        // click target. The !! fails the test if there is no item or no clickable ancestor.
        while (item != null && !item.isClickable) item = item.parent as? View
        item!!.press()
        settle()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
        // The link is passed as the failure message, so a wrong route shows what was actually
        // opened.
        assertTrue(started.data.toString(), started.data.toString().endsWith("/1/session/11/notes"))
        val session = Robolectric.buildActivity(SessionActivity::class.java, started).setup().get()
        repeat(5) { settle() }
        assertTrue(!session.isFinishing)
        assertEquals(11L, session.session?.id)
        // A SessionCompletedFragment among the fragments shows the link opened the completed form
        // of the session.
        assertTrue(session.supportFragmentManager.fragments.any { it is SessionCompletedFragment })
        // The pattern accepts any two-digit day, word month and four-digit year, so the check
        // holds whatever day the test runs.
        assertTrue(texts(session.window.decorView).any { Regex("You completed this session on \\d{2} \\w+, \\d{4}\\.").matches(it) })
    }
}

/** Its own class (it plays a session): a count of one session reads in the singular (the results' recommendations). */
@RunWith(RobolectricTestRunner::class)
class SessionCountTest {
    @get:Rule
    val backend = AppBackend()

    @Test
    fun aRecommendedSeriesOfOneSessionReadsOneSession() {
        backend.signIn("onesession-${System.nanoTime()}@example.com")
        val session = SessionTest().playToResults()
        // The one-session series must be visible, so that the singular count checked below can
        // belong to it.
        assertNotNull(find(session.window.decorView, "Handling Conflict"))   // series 3: one session
        assertNotNull(find(session.window.decorView, "1 session"))
    }
}

/** Its own class: the completed session 11's research screen, then a session link. */
@RunWith(RobolectricTestRunner::class)
class SessionResearchTest {
    @get:Rule
    val backend = AppBackend()

    /**
     * The completed session's research link opens ViewResearchActivity with the session's citations; once it is
     * closed, a link to another session opens that session, not the one whose research was read.
     */
    @Test
    fun theCompletedSessionsResearchLinkShowsItsCitations() {
        val token = backend.signIn("research-${System.nanoTime()}@example.com")
        ComparisonTest().answerTheFirstSession(token, "1122", "Listen more")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        val play = SessionTest()
        play.mainScreen()
        // The notes link of a completed session opens its completed screen, and that screen's
        // comparison area leads to the research.
        val completed = Robolectric.buildActivity(SessionActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/1/session/11/notes"))).setup().get()
        repeat(5) { settle() }
        completed.findViewById<View>(R.id.comparisonLayoutContainer).press()
        val research = play.opened(completed, ViewResearchActivity::class.java)
        // The citation is matched with its two trailing newlines, as the screen renders it.
        assertTrue(texts(research.window.decorView).contains("Gottman, J. M. (1999). The marriage clinic. New York: Norton.\n\n"))
        research.findViewById<View>(R.id.header_close_button).press()
        assertTrue(research.isFinishing)
        // A fresh SessionActivity is built for session 12 after the research screen closed; the id
        // check shows it did not stay on session 11.
        val linked = Robolectric.buildActivity(SessionActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://getlasting.com/1/session/12"))).setup().get()
        repeat(5) { settle() }
        assertEquals(12L, linked.session?.id)
    }
}

/**
 * Enrols the user and completes session 11, so the link opens session 12 to be played. The intro
 * page is passed first; the talk page that follows has a title that opens the research screen.
 */
@RunWith(RobolectricTestRunner::class)
class SessionPageResearchTest {
    @get:Rule
    val backend = AppBackend()

    /** A session page's research link (the talk of the series' second session, opened from its link) opens ViewResearchActivity with that session's citations. */
    @Test
    fun aSessionPagesResearchLinkShowsItsCitations() {
        val token = backend.signIn("pageresearch-${System.nanoTime()}@example.com")
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
        val play = SessionTest()
        play.mainScreen()
        val session = Robolectric.buildActivity(SessionActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/1/session/12"))).setup().get()
        repeat(5) { settle() }
        play.tap(session, "Next")   // the intro page; the talk's page has the research link
        // single() fails unless exactly one PageFragment is attached once the intro page has been
        // passed.
        session.supportFragmentManager.fragments.filterIsInstance<PageFragment>().single().binding.titleView.press()
        assertTrue(texts(play.opened(session, ViewResearchActivity::class.java).window.decorView).contains("Gottman, J. M., & Silver, N. (1999). The seven principles for making marriage work.\n\n"))
    }
}
