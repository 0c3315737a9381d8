package jobs

import org.junit.Assert.assertFalse
import app.list.decor.TypedDiffCallback
import app.cells.HomeNextUpSessionCell
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.HomeAdapter
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheets.ConfirmationBottomSheet
import java.time.Duration

/**
 * Home: the home tab's list shows the series the user added to home in its "my series" section (user_series),
 * whose card opens the series' detail;
 * the premium banner above the list opens the premium screen; a user in a relationship who hasn't paired gets the
 * pairing banner, whose "Pair now" opens pairing and whose "Not now" takes it off the list.
 * The timer banner (a live event the console announces for today) goes off home when closed.
 * Update: the main screen shows the update sheet only when Play offers an update.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = AppBackend()

    private fun <T : View> findView(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView<T>(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun homeList(main: MainActivity): View =
        findView<RecyclerView>(main.window.decorView) { it is RecyclerView && it.adapter is HomeAdapter }
            ?: throw AssertionError("no home list")

    @Test
    fun aSeriesTheUserAddedShowsInMySeries() {
        val token = backend.user("myseries", true)   // premium: the series is open to the user
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":3}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        repeat(20) { if (find(homeList(main), "Handling Conflict") == null) settle() }
        shown(homeList(main) as ViewGroup)
        // its card (a clickable view that shows it) opens the series' detail
        findView<View>(homeList(main)) { it.isClickable && find(it, "Handling Conflict") != null }!!.press()
        repeat(10) { if (find(main.window.decorView, "Disagree without damage.") == null) settle() }
        assertNotNull(find(main.window.decorView, "Disagree without damage."))
    }

    @Test
    fun thePremiumBannerOpensThePremiumScreen() {
        backend.signIn("banner-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        var v = find(main.window.decorView, "Get every series, meditation and workshop with Premium.")
            ?: throw AssertionError("no premium banner")
        while (!v!!.isClickable) v = v.parent as View
        v.press()
        settle()
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** The main screen of a user in a relationship who hasn't paired yet (home shows the pairing banner). */
    private fun unpairedPartnerHome(): MainActivity {
        val token = backend.signIn("pairbanner-${System.nanoTime()}@example.com")
        val id = Regex("\"id\":(\\d+)").find(backendCall("GET", "users/profile", token))!!.groupValues[1]
        backendCall("PUT", "users/$id", token, """{"user":{"assessment_fields":{"relationship_status":"partnered"}}}""")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    @Test
    fun thePairingBannerOpensPairing() {
        val main = unpairedPartnerHome()
        var v = scrollTo(homeList(main) as RecyclerView, "Pair now") ?: throw AssertionError("no pairing banner")
        while (!v.isClickable) v = v.parent as View
        v.press()
        settle()
        assertEquals(PartnerPairingActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun thePairingBannersNotNowDismissesIt() {
        val main = unpairedPartnerHome()
        assertNotNull(scrollTo(homeList(main) as RecyclerView, "Pair now"))
        tap(main, "Not now")
        assertNull(find(homeList(main), "Pair now"))
    }

    @Test
    fun theTimerBannersCloseTakesItOffHome() {
        // the console's home tab banner, an event shown today
        val now = System.currentTimeMillis()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("home_tab_banner" to """{"event":{"event_start_time":${now + 3600000},
            "banner_show_at":$now,"banner_dismiss_at":$now,"event_title":"Live Q&A tonight","event_link":"https://example.com/live"},
            "targeting":{"is_premium":null,"is_paired":null,"minimum_days_since_signup":0}}"""))
        backend.signIn("timer-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val title = find(main.window.decorView, "Live Q&A tonight") ?: throw AssertionError("no timer banner")
        (title.parent as ViewGroup).getChildAt(1).press() // its close icon
        settle()
        assertNull(find(main.window.decorView, "Live Q&A tonight"))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_tab_banner" to null))
    }

    /**
     * A paired user's home: a session that both partners completed and shared shows on its series' card as a new
     * comparison (the partner's progress from user_series, the unread comparisons from user_sessions/list_for_compare).
     */
    @Test
    fun aPairedUsersSeriesCardShowsTheUnreadComparison() {
        val couple = Couple(backend, "pairedhome")
        for (token in listOf(couple.partner, couple.me)) {
            backendCall("POST", "user_series/complete_session_with_timestamp", token, """{"user_series":{"series_id":1,"session_id":11}}""")
            backendCall("PUT", "user_sessions/11", token, """{"user_session":{"shared":true}}""")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        repeat(20) { if ("New comparison: 1" !in shown(homeList(main) as ViewGroup)) settle() }   // the comparisons come after the series
        val home = shown(homeList(main) as ViewGroup)
        assertTrue(home.toString(), "New comparison: 1" in home)
    }

    @Test
    fun noUpdateSheetWithoutAnUpdate() {
        backend.signIn("update-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue(main.supportFragmentManager.fragments.none { it is ConfirmationBottomSheet })
    }

    /** The next-up card reloaded with another title, image, series title or colour is new content for the home list's diff (so it is bound again). */
    @Test
    fun aNextUpCardWithNewTextsIsNewContent() {
        fun card(title: String, image: String, seriesTitle: String, colour: String) =
            HomeNextUpSessionCell(11L, 3L, image, title, false, 1, 4, seriesTitle, false, colour, null, null, false, 0)
        val shown = card("Talk it through", "a.png", "Handling Conflict", "#E85D4A")
        val diff = TypedDiffCallback()
        assertTrue(diff.areContentsTheSame(shown, card("Talk it through", "a.png", "Handling Conflict", "#E85D4A")))
        assertFalse(diff.areContentsTheSame(shown, card("Listen first", "a.png", "Handling Conflict", "#E85D4A")))
        assertFalse(diff.areContentsTheSame(shown, card("Talk it through", "b.png", "Handling Conflict", "#E85D4A")))
        assertFalse(diff.areContentsTheSame(shown, card("Talk it through", "a.png", "Staying Close", "#E85D4A")))
        assertFalse(diff.areContentsTheSame(shown, card("Talk it through", "a.png", "Handling Conflict", "#3A7BD5")))
    }
}
