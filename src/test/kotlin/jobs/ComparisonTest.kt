/*
 * Plays the first session through its questions and checks the results it shows and its completion
 * at the backend. answerTheFirstSession seeds one account's answers directly through backendCall.
 * finishTheFirstSession plays home's next-up session on screen, using SessionTest's helpers, and
 * returns the SessionActivity at its results. Both helpers are also called from other test
 * classes, through an instance whose rule is not run, and they rely on the caller's backend.
 * ComparisonGuideTest sits in a class of its own because a second played session in one JVM
 * breaks.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import org.greenrobot.eventbus.EventBus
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
import session.ui.SessionResultsFragment
import app.comparison.SessionCompletedFragment
import com.cyletix.lasting.R
import java.time.Duration

/**
 * Session results: a paired user who has answered the first session's questions reaches its last page in the
 * session screen; the session is completed at the stand-in and the results screen shows what the user picked.
 */
@RunWith(RobolectricTestRunner::class)
class ComparisonTest {
    /**
     * A fresh backend for this class's test.
     */
    @get:Rule val backend = AppBackend()

    /** A list shows only the cells that fit: each list on the screen is scrolled through until [text] shows. */
    private fun scrollTo(root: View, text: String): View? {
        // The lists are collected once, before any scrolling. A list that only appears after a
        // scroll is not searched.
        val lists = ArrayList<RecyclerView>()
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RecyclerView && v.parent !is androidx.viewpager2.widget.ViewPager2) lists.add(v)   // not the tabs' pager
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        // Each position is scrolled to and settled in turn, and the search stops at the first
        // match. The cost therefore grows with the item count of every list before the match.
        for (list in lists) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle()
            find(root, text)?.let { return it }
        }
        return null
    }

    private fun tap(activity: Activity, text: String) {
        // Waits up to 10 settle rounds for the text, and only then falls back to scrolling the
        // lists.
        repeat(10) { if (find(activity.window.decorView, text) == null) settle() }   // the screen may still be loading
        var v: View? = find(activity.window.decorView, text) ?: scrollTo(activity.window.decorView, text)
            ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}")
        // Presses the nearest clickable ancestor of the text. It throws if there is none.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.press()
        settle()
    }

    /** The first session's questions answered at the stand-in: two picks on the selection page, a sentence on the typing page. */
    internal fun answerTheFirstSession(token: String, picks: String, words: String) {
        // Puts series 1 on the account's home, then saves answers for pages 112 (a selection) and
        // 113 (free text), each under its own page id.
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":1}}""")
        // picks goes into the selections array as it is given.
        backendCall("PUT", "user_quiz_answers/112", token, """{"user_quiz_answer":{"page_id":112,"selections":[$picks],"quiz_type":"Selection"}}""")
        backendCall("PUT", "user_quiz_answers/113", token, """{"user_quiz_answer":{"page_id":113,"answer":["$words"],"quiz_type":"Free Form"}}""")
    }

    /** Home's next-up session played through its intro: two picks on the selection page, a sentence on the typing page. */
    internal fun finishTheFirstSession(): SessionActivity {
        // SessionTest is used only for its helpers, to play the session from home.
        val play = SessionTest()
        val session = play.playNextUpSession()
        // The first Next leaves the intro. Then one strength and one weakness are picked, a
        // sentence is typed, and Next moves on to the results.
        play.tap(session, "Next")
        play.tap(session, "We laugh together")
        play.tap(session, "We avoid hard topics")
        play.tap(session, "Next")
        // The typed sentence is set on the first visible EditText, which is the typing page's
        // input.
        play.findOf(session.window.decorView, EditText::class.java)!!.setText("More time together")
        settle()
        play.tap(session, "Next")
        return session
    }

    @Test
    fun theResultsOfACompletedSessionShowWhatTheUserPicked() {
        val couple = Couple(backend, "results")
        answerTheFirstSession(couple.partner, "1122", "Listen more")
        val session = finishTheFirstSession()

        // The last Next leaves the session on SessionResultsFragment.
        assertTrue(session.supportFragmentManager.fragments.any { it is SessionResultsFragment })
        val results = session.window.decorView
        assertNotNull(find(results, "What works"))   // the results page's strengths section
        assertNotNull(find(results, "What do you two do best?"))
        assertNotNull(find(results, "We laugh together"))   // the strength picked; the weakness picked is not a strength
        // The weakness picked does not appear among the strengths.
        assertEquals(null, find(results, "We avoid hard topics"))
        // the session was completed at the stand-in
        assertTrue(Regex("\"completed-sessions-with-timestamps\":\\[\\{\"id\":11,").containsMatchIn(backendCall("GET", "user_series", couple.me)))
    }
}

/** Its own class: a second session played in one JVM breaks (the app keeps the player's state in statics). */
@RunWith(RobolectricTestRunner::class)
class ComparisonGuideTest {
    /**
     * A fresh backend for this class, not shared with ComparisonTest.
     */
    @get:Rule
    val backend = AppBackend()
    /**
     * Only the helpers of this instance are used. Its rule is not run, so this class's backend
     * serves them.
     */
    private val cmp = ComparisonTest()

    /**
     * Comparing answers: the partner has played the session; the results' close goes on to the paired user's next step, the
     * completed session's screen (SessionCompletedFragment) with the comparison guide: not shared yet.
     */
    @Test
    fun afterTheResultsAPairedUserSeesTheCompletedSessionsComparisonGuide() {
        // The partner's answers and completion are seeded before this user plays, so the close
        // leads to the completed session's screen.
        val couple = Couple(backend, "completed")
        cmp.answerTheFirstSession(couple.partner, "1122", "Listen more")
        backendCall("POST", "user_series/complete_session_with_timestamp", couple.partner, """{"user_series":{"series_id":1,"session_id":11}}""")
        val session = cmp.finishTheFirstSession()
        // Closing the results moves on through the series steps.
        session.findViewById<View>(R.id.header_close_button).press()
        settle(); settle()
        pastTheSeriesSteps(session)

        assertTrue(session.supportFragmentManager.fragments.any { it is SessionCompletedFragment })
        // The share toggle starts unshared, since neither side has shared.
        assertNotNull(find(session.window.decorView, "Not shared with your partner"))
        // the completion message, with the day the stand-in keeps the session completed on
        assertTrue(texts(session.window.decorView).any { Regex("You completed this session on \\d{2} \\w+, \\d{4}\\.").matches(it) })
    }
}
