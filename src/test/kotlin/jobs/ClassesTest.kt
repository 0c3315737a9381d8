/*
 * Tests that drive the live, on-demand and featured class screens under Robolectric, against the
 * backend of the AppBackend rule. Each test first creates its user with backend.user, then builds
 * MainActivity, PlaceholderActivity or WorkshopActivity. Robolectric records the activities a
 * screen starts without running them, so each test reads the recorded intent with
 * nextStartedActivity and builds it through open, which also checks the intent's target. Views are
 * reached by their text: find locates a text, tapIn climbs to its clickable ancestor and presses
 * it, and detailOf picks the class detail from the flattened fragment tree.
 */
package jobs

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyletix.lasting.DeviceCalendar
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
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
import org.robolectric.shadows.ShadowDialog

/**
 * Classes past explore's upcoming row: the class links (/workshops, /purchased_workshops) reach the main
 * screen, which opens the live classes; the on-demand classes list (a topic chip picked keeps its classes) and a recorded class's detail, whose "Watch
 * recording" plays it; WorkshopActivity, the screen a related class opens on; home's featured classes; the detail's
 * "add to calendar" (calendar permission, then an event in the device calendar) and its Zoom app link; the screen of a
 * class that doesn't exist, which offers nothing to book or play.
 */
@RunWith(RobolectricTestRunner::class)
class ClassesTest {
    /**
     * Kotlin compiles a property to a private field, and JUnit needs a public rule. The annotation
     * therefore goes on the getter.
     */
    @get:Rule
    val backend = AppBackend()


    /**
     * Flattens the fragment tree depth-first, each parent before its children. Because of this
     * order, first() and last() in the callers pick the outermost and the innermost or latest
     * fragment.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun tapIn(root: View, text: String) {
        // On failure the message lists the texts of every shown TextView, so the test report shows
        // what the screen held instead of the text that was asked for.
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" in " + views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text })
        // The matched view is often a label inside a clickable row or button, so the press goes to
        // the nearest clickable ancestor. If no ancestor is clickable, v ends as null and the !!
        // on the next line throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.press()
        settle()
    }

    /**
     * Pre-order list of the view and all its descendants, hidden ones included. Callers filter it
     * with shown() where visibility matters.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown is true only when the view and every ancestor are VISIBLE and the view is attached
     * to a window.
     */
    private fun shown(v: View): Boolean = v.isShown

    /**
     * Passing an intent lets MainActivity receive a deep link as its launch intent. setup() takes
     * the activity through create, start, resume and visible.
     */
    private fun mainScreen(intent: Intent? = null): MainActivity =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get().also { settle() }

    /** The screen [intent] starts (a PlaceholderActivity or WorkshopActivity), set up. */
    private fun <A : FragmentActivity> open(type: Class<A>, intent: Intent?): A {
        // Fails when the intent is null or targets another class, so a wrong navigation shows up
        // here and not later as a crash in buildActivity.
        assertEquals(type.name, intent?.component?.className)
        // Settles twice, because a started screen first loads from the backend and then lays out
        // what arrived.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(); settle() }
    }

    /**
     * The detail opens as a fragment inside the activity, not as a new activity. last() takes the
     * most recently added one. The call throws if there is no WorkshopDetailFragment or if it has
     * no view yet.
     */
    private fun detailOf(activity: FragmentActivity): View = fragments(activity.supportFragmentManager).last { it is WorkshopDetailFragment }.requireView()

    /** The main screen's explore tab, its content type "On-demand classes": the list it opens. */
    private fun onDemandList(): PlaceholderActivity {
        val main = mainScreen()
        main.findViewById<View>(R.id.action_explore).press()
        settle()
        // The tile's label holds a line break, so the searched text must hold it too.
        tapIn(fragments(main.supportFragmentManager).first { it is ExploreFragment }.requireView(), "On-demand\nclasses")
        // The explore tile starts PlaceholderActivity rather than changing main's own screen, so
        // the recorded intent is built into its own activity.
        return open(PlaceholderActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    /** The main screen, explore, the first upcoming class ("Talk it out"): its detail, booked with "Reserve spot". */
    private fun bookedClass(main: MainActivity): View {
        main.findViewById<View>(R.id.action_explore).press()
        settle()
        tapIn(fragments(main.supportFragmentManager).first { it is ExploreFragment }.requireView(), "Talk it out")
        // The detail is a fragment in main's own fragment tree, so it is looked up on main and not
        // on a started activity.
        val detail = detailOf(main)
        // Reserving is what shows the calendar prompt that the calendar tests read through
        // ShadowDialog.
        tapIn(detail, "Reserve spot")
        return detail
    }

    /**
     * The BROWSABLE category makes this the intent a browser sends for a link. The tests then
     * check, with resolveActivity, that the package manager routes it to MainActivity.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost$path")).addCategory(Intent.CATEGORY_BROWSABLE)

    @Test
    fun aWorkshopsLinkOpensTheLiveClasses() {
        backend.user("link", premium = false)
        val intent = link("/workshops")
        // Resolving through the package manager checks the manifest's intent filter. Building
        // MainActivity directly with the intent would not.
        assertEquals(MainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val main = mainScreen(intent)
        // MainActivity passes the link on by starting PlaceholderActivity. That recorded intent is
        // what shows the live classes.
        val classes = open(PlaceholderActivity::class.java, shadowOf(main).nextStartedActivity)
        assertNotNull(find(classes.window.decorView, "Live Classes"))
        val shownClasses = jobs.shown(list(classes.window.decorView)!!)   // the whole list, past the screen's fold
        assertTrue(shownClasses.toString(), "Fight fair" in shownClasses)
    }

    @Test
    fun theOnDemandListShowsARecordedClassWhoseDetailPlaysIt() {
        // The user is premium because, as aRecordingIsForPremiumUsers shows, a free user's "Watch
        // recording" opens the paywall instead of the video.
        backend.user("ondemand", premium = true)
        val list = onDemandList()
        tapIn(list.window.decorView, "Listen first")
        val detail = detailOf(list)
        assertNotNull(find(detail, "On-demand class"))
        assertNotNull(find(detail, "On demand"))
        // The on-demand icon is identified by the resource id it was inflated from, read through
        // the drawable's shadow.
        assertTrue(views(detail).any { it is ImageView && shown(it) && it.drawable?.let { d -> shadowOf(d).createdFromResId } == R.drawable.workshop_detail_icon_on_demand })
        tapIn(detail, "Watch recording")
        // The recording plays through an intent to its URL, so the check is on the started
        // intent's data and not on any player view.
        assertEquals("https://video.example/listen-first", shadowOf(list).nextStartedActivity?.dataString)
    }

    @Test
    fun theOnDemandListsTopicChipKeepsThatTopicsClasses() {
        backend.user("ondemand-topic", premium = true)
        val list = onDemandList()
        // Only a chip that is shown counts. The failure message on the next line lists every
        // chip's text.
        val chip = views(list.window.decorView).firstOrNull { it is Chip && shown(it) && it.text == "Friendship" }
        assertNotNull(views(list.window.decorView).filter { it is Chip }.map { (it as Chip).text }.toString(), chip)
        chip!!.press()
        settle()
        // After the topic is picked, a class of that topic is still in the list.
        assertNotNull(find(list.window.decorView, "Listen first"))
    }

    @Test
    fun workshopActivityShowsTheClassItIsOpenedWith() {
        backend.user("screen", premium = true)
        // The class and event ids go in as Long extras, under the keys WorkshopActivity reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkshopActivity::class.java)
            .putExtra("WORKSHOP_ID_EXTRA", 3L).putExtra("WORKSHOP_EVENT_ID_EXTRA", 5L)
        val screen = open(WorkshopActivity::class.java, intent)
        assertNotNull(find(screen.window.decorView, "Listen first"))
        tapIn(screen.window.decorView, "Watch recording")
        assertEquals("https://video.example/listen-first", shadowOf(screen).nextStartedActivity?.dataString)
        // Finishing the screen starts MainActivity, so this screen does not close into nothing.
        screen.finish()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun homeShowsTheFeaturedClassesInPlaceOfItsPlaceholders() {
        backend.user("home", premium = false)
        val main = mainScreen()
        // a featured class opens its detail in home's graph; back, as the system presses it, shows home again
        tapIn(scrollTo(views(main.window.decorView).first { it is RecyclerView && it.adapter is adapters.HomeAdapter } as RecyclerView, "Talk it out")!!, "Talk it out")
        assertTrue(shown(detailOf(main)))
        // Back is sent to the activity, which hands it to the navigation holding the detail.
        // Removing the detail is what brings home back.
        main.onBackPressed(); settle()
        assertTrue(fragments(main.supportFragmentManager).none { it is WorkshopDetailFragment })
        // Home's list is looked up again after back, rather than reused from before the detail
        // opened.
        val home = views(main.window.decorView).first { it is RecyclerView && it.adapter is adapters.HomeAdapter } as RecyclerView
        val section = scrollTo(home, "Featured classes")!!.parent as ViewGroup
        val carousel = views(section).first { it is RecyclerView } as RecyclerView
        assertTrue(shown(carousel))
        // The carousel's last cell is "view all", which is why position 3 is scrolled to below.
        assertEquals(4, carousel.adapter!!.itemCount)   // the three upcoming classes, then "view all"
        // Once the featured classes have loaded, neither the shimmer nor the R.id.linear_layout
        // placeholder is shown in the section.
        assertTrue(views(section).none { it is ShimmerFrameLayout && shown(it) })
        assertTrue(views(section).none { it.id == R.id.linear_layout && shown(it) })
        carousel.scrollToPosition(3)   // past the classes to "view all": the featured classes, all of them
        settle()
        tapIn(section, "View all")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, next?.component?.className)
        // The extra is what makes the placeholder screen show the featured classes rather than
        // another list.
        assertTrue(next.getBooleanExtra("SHOW_FEATURED_CLASSES", false))
        val list = open(PlaceholderActivity::class.java, next)   // the featured classes' list, in the screen's own graph
        assertTrue(jobs.shown(list(list.window.decorView)!!).toString().contains("Talk it out"))
        // No further activity is started, which shows that the list opened inside the
        // placeholder's own screen.
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    @Test
    fun aBookedClassGoesIntoTheDeviceCalendar() {
        // Both permissions are granted before booking. Without them the dialog's positive button
        // asks for access instead, as withoutCalendarAccessAddToCalendarAsksForIt shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        backend.user("calendar", premium = true)
        bookedClass(mainScreen())
        // The latest dialog is the calendar prompt that "Reserve spot" opened inside bookedClass.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Add Talk it out to your calendar?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).press()
        settle()
        // Exactly one event was added, and its title is read from what DeviceCalendar recorded.
        assertEquals(listOf("Lasting workshop: Talk it out"), DeviceCalendar.added.map { it.getAsString("title") })
    }

    @Test
    fun theZoomAppLinkOpensTheZoomAppsListing() {
        backend.user("zoom", premium = false)
        val main = mainScreen()
        main.findViewById<View>(R.id.action_explore).press()
        settle()
        tapIn(fragments(main.supportFragmentManager).first { it is ExploreFragment }.requireView(), "Talk it out")
        // The Zoom note is found on the detail of the first upcoming class. It is a TextView whose
        // text carries a span.
        val note = find(detailOf(main), "Live workshops take place in the Zoom app.") as TextView
        (note.text as Spanned).getSpans(0, note.text.length, ClickableSpan::class.java).single().onClick(note)
        // The link leads to the Zoom app's store listing, with its package id and language in the
        // query.
        assertEquals("https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en", shadowOf(main).nextStartedActivity?.dataString)
    }

    // ---- the rules these rest on

    @Test
    fun aPurchasedWorkshopsLinkOpensTheLiveClassesToo() {
        // Same route as the /workshops link. Here only the started intent is checked, through its
        // SHOW_LIVE_CLASSES extra, and no list is opened.
        backend.user("mine", premium = false)
        val intent = link("/purchased_workshops")
        assertEquals(MainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val started = shadowOf(mainScreen(intent)).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, started?.component?.className)
        assertTrue(started!!.getBooleanExtra("SHOW_LIVE_CLASSES", false))
    }

    @Test
    fun aRecordingIsForPremiumUsers() {
        // Free user: the recording leads to PremiumActivity, not to the video URL that the premium
        // test gets.
        backend.user("free-ondemand", premium = false)
        val list = onDemandList()
        tapIn(list.window.decorView, "Listen first")
        tapIn(detailOf(list), "Watch recording")
        assertEquals(PremiumActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    @Test
    fun withoutCalendarAccessAddToCalendarAsksForIt() {
        // No permission is granted here. Robolectric's application starts without the calendar
        // permissions.
        backend.user("ask", premium = true)
        val main = mainScreen()
        bookedClass(main)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).press()
        settle()
        // The shadow records the last requestPermissions call, with the permissions in the order
        // they were asked for.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), asked?.requestedPermissions?.toList())
        // Nothing was written to the calendar while the permission was only requested.
        assertTrue(DeviceCalendar.added.isEmpty())
    }

    /** A class that doesn't exist (gone since a list named it): its screen stays open and offers nothing to book or play. */
    @Test
    fun aClassThatDoesntExistOffersNothingToBookOrPlay() {
        // Both ids are 99, which the backend does not know, so the detail gets no class to show.
        backend.user("noclass", premium = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkshopActivity::class.java)
            .putExtra("WORKSHOP_ID_EXTRA", 99L).putExtra("WORKSHOP_EVENT_ID_EXTRA", 99L)
        val screen = open(WorkshopActivity::class.java, intent)
        // None of the three actions (reserve, join, play) appears for a missing class.
        assertTrue(listOf("Reserve spot", "Join workshop", "Watch recording").none { find(screen.window.decorView, it) != null })
        // The screen stays open instead of finishing when the class is not found.
        assertTrue(!screen.isFinishing)
    }
}
