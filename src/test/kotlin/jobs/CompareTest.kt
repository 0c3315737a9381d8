package jobs

import android.view.MotionEvent
import android.app.Activity
import android.view.View
import app.comparison.SessionCompletedFragment
import app.comparison.SharedAnswersFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import app.comparison.ComparisonFragment2
import app.comparison.errorView
import com.cyletix.lasting.v2.scenes.names.ProfileNamesActivity
import app.comparison.retryButton
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import api.enqueue

/**
 * Comparing answers past its first screen: the partner has answered and completed the first session at the stand-in (and shared
 * it when [partnerShares]); this user plays it and closes the results, which leaves the completed session's screen
 * (SessionCompletedFragment with the comparison guide).
 */
internal fun completedSession(backend: AppBackend, tag: String, partnerShares: Boolean, before: (Couple) -> Unit = {}): Pair<Couple, SessionActivity> {
    val couple = Couple(backend, tag)
    val cmp = ComparisonTest()
    cmp.answerTheFirstSession(couple.partner, "1122", "Listen more")
    backendCall("POST", "user_series/complete_session_with_timestamp", couple.partner, """{"user_series":{"series_id":1,"session_id":11}}""")
    if (partnerShares) backendCall("PUT", "user_sessions/11", couple.partner, """{"user_session":{"shared":true}}""")
    before(couple)
    val session = cmp.finishTheFirstSession()
    session.findViewById<View>(R.id.header_close_button)!!.press()
    settle(); settle()
    pastTheSeriesSteps(session)
    assertTrue(session.supportFragmentManager.fragments.any { it is SessionCompletedFragment })
    return couple to session
}

/** Whether the first session is shared by [token]'s user, as the stand-in keeps it. */
private fun sharedAtTheStandIn(token: String) = backendCall("GET", "user_sessions/11", token).contains("\"shared\":true")

/** One played session a JVM: each test that plays one has a class of its own. */
@RunWith(RobolectricTestRunner::class)
class CompareGuideTest {
    @get:Rule val backend = AppBackend()

    /** The guide of a paired user names the couple's next step (share), not the pairing prompt. */
    @Test
    fun aPairedUsersGuideAsksToShareNotToPair() {
        val (_, session) = completedSession(backend, "guide", partnerShares = true)
        val root = session.window.decorView
        assertNull(find(root, "Pair with your partner to compare your answers."))
        assertNotNull(find(root, "Share your answers to see your partner's."))
    }
}

@RunWith(RobolectricTestRunner::class)
class CompareShareTest {
    @get:Rule val backend = AppBackend()

    /** Share with the partner, then stop sharing: each tap is kept at the stand-in and shown by the guide. */
    @Test
    fun sharingAndStoppingSharingAreKept() {
        val (couple, session) = completedSession(backend, "share", partnerShares = false)
        tap(session, "Not shared with your partner")
        assertTrue(sharedAtTheStandIn(couple.me))
        assertNotNull(find(session.window.decorView, "Shared with your partner"))
        tap(session, "Shared with your partner")
        assertEquals(false, sharedAtTheStandIn(couple.me))
        assertNotNull(find(session.window.decorView, "Not shared with your partner"))
    }
}

@RunWith(RobolectricTestRunner::class)
class CompareAnswersTest {
    @get:Rule val backend = AppBackend()

    /** Both partners completed and shared: the comparison shows both partners' answers side by side. */
    @Test
    fun theComparisonShowsBothPartnersAnswers() {
        val (_, session) = completedSession(backend, "answers", partnerShares = true)
        tap(session, "Not shared with your partner")
        tap(session, "Compare answers")
        assertTrue(session.supportFragmentManager.fragments.any { it is SharedAnswersFragment })
        val root = session.window.decorView
        assertNotNull(find(root, "We laugh together"))   // mine (played)
        assertNotNull(find(root, "We talk things through"))   // the partner's (1122)
    }
}

@RunWith(RobolectricTestRunner::class)
class CompareNotesTest {
    @get:Rule val backend = AppBackend()

    /**
     * Notes: the partner's note on a compared answer shows on its comparison; a note written there is kept at the
     * stand-in, marks the partner's note read and tells the partner (an activity of theirs).
     */
    @Test
    fun aNoteOnTheComparisonIsKeptMarksThePartnersNoteReadAndTellsThePartner() {
        val (couple, session) = completedSession(backend, "notes", partnerShares = true) { c ->
            backendCall("POST", "notes", c.partner, """{"note":{"notable_id":112,"notable_type":"Page","text":"I love our laughs"}}""")
        }
        // the device is online (the note's submit checks it)
        val cm = session.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        tap(session, "Not shared with your partner")
        tap(session, "Compare answers")
        tap(session, "1 chosen")   // the agreement card's answers, with their notes
        val comparison = session.supportFragmentManager.fragments.last() as ComparisonFragment2
        assertNotNull(find(session.window.decorView, "I love our laughs"))

        val input = findOf(comparison.requireView(), EditText::class.java)!!
        input.isFocusableInTouchMode = true
        input.requestFocus(); settle()
        input.setText("Me too"); settle()
        // left, the field stops taking focus; the first tap on it takes the focus back
        input.clearFocus(); settle()
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0)); settle()
        assertTrue(input.hasFocus())
        tap(session, "Save")

        val notes = backendCall("GET", "notes/session/11", couple.partner)
        assertTrue(notes.contains("\"text\":\"Me too\""))
        assertTrue(Regex("\"text\":\"I love our laughs\",\"partner-read-at\":\"2").containsMatchIn(notes))
        assertTrue(backendCall("GET", "activities", couple.partner).contains("PartnerAddedNoteActivity"))
    }
}

@RunWith(RobolectricTestRunner::class)
class CompareNamesTest {
    @get:Rule val backend = AppBackend()

    /**
     * Setting the names, first path: the completed session's names line opens the names screen (ProfileNamesFragment); the names
     * saved there are kept at the stand-in, and the screen opened again shows them; with the server unreachable a save
     * says so and the screen stays.
     */
    @Test
    fun namesSavedFromTheCompletedSessionAreKept() {
        val (couple, session) = completedSession(backend, "names", partnerShares = true) { c ->
            val myId = Regex("\"id\":(\\d+)").find(backendCall("GET", "users/profile", c.me))!!.groupValues[1]
            backendCall("PUT", "users/$myId", c.me, """{"user":{"first_name":"100% Alex"}}""")
        }
        // a '%' in a name is shown as it is, and the screen stays
        assertNotNull(find(session.window.decorView, "100% Alex & Partner"))
        assertFalse(session.isFinishing)
        fun openNames(): Activity {
            tap(session, texts(session.window.decorView).first { it.contains(" & ") })
            // started from the session screen, the names screen is not its task's root
            return SessionTest().opened(session, ProfileNamesActivity::class.java).also { shadowOf(it).setIsTaskRoot(false) }
        }
        val names = openNames()
        val (mine, partners) = fields(names.window.decorView)
        mine.setText("Alexandra"); partners.setText("Jordan")
        tap(names, "Save")
        val me = backendCall("GET", "users/profile", couple.me)
        assertTrue(names.isFinishing)
        assertTrue(me, me.contains("\"first-name\":\"Alexandra\"") && me.contains("\"significant-other\":\"Jordan\""))
        val reopened = openNames()
        val again = fields(reopened.window.decorView)
        assertEquals(listOf("Alexandra", "Jordan"), again.map { it.text.toString() })
        // with the server unreachable a save says so, and the screen stays
        BackendServer.stop()
        again[0].setText("Alex")
        tap(reopened, "Save")
        fun alert() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }
        repeat(40) { if (alert() == null) settle() }
        assertTrue(alert().toString(), alert()!!.contains(reopened.getString(R.string.no_network)))
        assertFalse(reopened.isFinishing)
    }

    private fun fields(v: View): List<EditText> =
        if (v is EditText) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else emptyList()
}

private fun <T : View> findOf(v: View, type: Class<T>): T? {
    if (v.visibility != View.VISIBLE) return null
    if (type.isInstance(v)) return type.cast(v)
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findOf(v.getChildAt(i), type)?.let { return it }
    return null
}
