/*
 * Tests booking live classes from the explore tab and from the class screen. Each test creates a
 * backend user, premium or not, opens the main screen and walks from explore to a class's detail
 * fragment. It then checks both the UI and the user's bookings as read back from the backend.
 * Fragments are searched through nested child fragment managers. Failure cases prepare backend
 * state first, such as filling a class with other users or deleting a booking the screen still
 * shows, and read the outcome from the latest alert dialog.
 */
package jobs

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Live classes: the explore tab's "Upcoming workshops" row shows the stand-in's next class; tapping it opens
 * the class detail (WorkshopDetailFragment), whose "Reserve spot" books the event (POST purchased_workshops) and whose
 * "Cancel reservation" cancels the booking (PATCH purchased_workshops/{id}); my bookings (GET purchased_workshops)
 * tell the detail which of the two it offers. Booking is for premium users (here: an organisation code with a free
 * subscription); others are sent to the paywall. What the server refuses (a full class, a booking already cancelled)
 * the page tells in an alert, and offers no calendar entry for a class not booked.
 */
@RunWith(RobolectricTestRunner::class)
class WorkshopsTest {
    @get:Rule
    val backend = AppBackend()


    /**
     * Returns the raw JSON of the user's bookings, used for substring checks.
     */
    private fun bookings(token: String) = backendCall("GET", "purchased_workshops", token)

    /**
     * Flattens the fragment tree depth-first, each parent before its children, keeping each
     * manager's own order.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Taps what shows [text] under [root], then settles. */
    private fun tapIn(root: View, text: String) {
        // Unlike tap, this does not wait: a missing text fails at once, with that text in the
        // message.
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\"")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.press()
        settle()
    }

    /** The main screen, its explore tab, the first upcoming class ("Talk it out", event 1): its detail. */
    private fun openClassFromExplore(main: MainActivity): View {
        main.findViewById<View>(R.id.action_explore).press()
        settle()
        // first picks the outermost ExploreFragment in the flattened list.
        val explore = fragments(main.supportFragmentManager).first { it is ExploreFragment }
        assertNotNull(find(explore.requireView(), "Upcoming workshops"))
        tapIn(explore.requireView(), "Talk it out")
        // last picks the most recently listed detail fragment, in case an earlier one is still in
        // the tree.
        return fragments(main.supportFragmentManager).last { it is WorkshopDetailFragment }.requireView()
    }

    /**
     * Built without an intent and settled once so the tabs have loaded.
     */
    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    @Test
    fun anUpcomingClassOnExploreOpensItsDetail() {
        backend.user("browse", premium = false)
        val detail = openClassFromExplore(mainScreen())
        assertNotNull(find(detail, "Talk it out"))
        assertNotNull(find(detail, "90 minutes"))
        assertNotNull(find(detail, "Live class"))
        assertNotNull(find(detail, "Reserve spot"))
        assertNotNull(find(detail, "Listen first"))   // a related class: one in the same category
    }

    @Test
    fun reserveSpotBooksTheClass() {
        val token = backend.user("book", premium = true)
        val detail = openClassFromExplore(mainScreen())
        tapIn(detail, "Reserve spot")
        // The trailing comma stops event 1 from matching ids such as 10 or 12.
        assertTrue(bookings(token).contains("\"workshop-event-id\":1,"))
        assertNotNull(find(detail, "Join workshop"))
        assertNotNull(find(detail, "Cancel reservation"))
    }

    @Test
    fun cancelReservationCancelsTheBooking() {
        val token = backend.user("cancel", premium = true)
        val detail = openClassFromExplore(mainScreen())
        tapIn(detail, "Reserve spot")
        tapIn(detail, "Cancel reservation")
        // No booking of any event may remain after the cancel.
        assertFalse(bookings(token).contains("workshop-event-id"))
        assertNotNull(find(detail, "Reserve spot"))
    }

    @Test
    fun aUserWithoutPremiumIsSentToThePaywallAndBooksNothing() {
        val token = backend.user("free", premium = false)
        val main = mainScreen()
        val detail = openClassFromExplore(main)
        tapIn(detail, "Reserve spot")
        // The paywall is started by the main screen, because the detail fragment is hosted there.
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertFalse(bookings(token).contains("workshop-event-id"))
    }

    /** The message of the alert the screen shows last. */
    private fun alert(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A class the server won't book (full: its two places taken): the page says so, offers no calendar entry, and still offers "Reserve spot". */
    @Test
    fun aClassTheServerWontBookIsNotShownAsBooked() {
        // Two other premium users take both places of event 3 before the test user tries.
        repeat(2) { backendCall("POST", "purchased_workshops", backend.user("taken$it", premium = true), """{"workshop_event_id":3}""") }
        val token = backend.user("full", premium = true)
        // The class screen is opened directly by workshop id and event id instead of through
        // explore.
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkshopActivity::class.java).putExtra("WORKSHOP_ID_EXTRA", 2L).putExtra("WORKSHOP_EVENT_ID_EXTRA", 3L)
        val screen = Robolectric.buildActivity(WorkshopActivity::class.java, intent).setup().get().also { settle() }
        tap(screen, "Reserve spot")
        assertEquals("This class is full.", alert())
        assertNotNull(find(screen.window.decorView, "Reserve spot"))
        assertFalse(bookings(token).contains("workshop-event-id"))
    }

    /** Cancelling a booking already cancelled (on another phone): the page says so, and offers booking again. */
    @Test
    fun cancellingABookingThatIsGoneSaysSo() {
        val token = backend.user("gone", premium = true)
        val detail = openClassFromExplore(mainScreen())
        tapIn(detail, "Reserve spot")
        // The booking is deleted through the API using the first "id" in the bookings response, so
        // the screen still offers to cancel it.
        backendCall("DELETE", "purchased_workshops/" + Regex("\"id\":(\\d+)").find(bookings(token))!!.groupValues[1], token)
        tapIn(detail, "Cancel reservation")
        assertEquals("This booking is already cancelled.", alert())
        assertNotNull(find(detail, "Reserve spot"))
    }

    /** An organisation code redeemed in the settings gives premium at once: the class detail books, no paywall. */
    @Test
    fun aCodeRedeemedInTheSettingsOpensBookingAtOnce() {
        val token = backend.user("redeem", premium = false)
        val main = mainScreen()
        main.findViewById<View>(R.id.action_settings).press()
        settle()
        tapIn(main.window.decorView, "Redeem a code")
        // Returns the first EditText in depth-first order, searching each child fully before its
        // next sibling.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        val field = edit(main.window.decorView)!!
        field.setText("ACME2026")
        // Enter is sent as a down event and an up event, as a keyboard would send it, to submit
        // the code.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        settle()
        // The same MainActivity is reused, so premium must take effect without the screen being
        // restarted.
        tapIn(openClassFromExplore(main), "Reserve spot")
        assertTrue(bookings(token).contains("\"workshop-event-id\":1,"))
    }
}
