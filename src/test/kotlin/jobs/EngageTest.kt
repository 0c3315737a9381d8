/*
 * Robolectric tests for the home rating card, the remote-config cross-sell and referral entries,
 * and the settings tab's subscription rows. Each test signs a fresh account in at the local
 * backend, builds MainActivity and reaches views by searching the window's view tree for a list or
 * for exact text. Results are read from the intents the activity starts and from whether a text
 * can still be found.
 */
package jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.HomeAdapter
import com.cyletix.lasting.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cyletix.lasting.v2.scenes.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remoteconfig.AppRemoteConfig
import java.net.HttpURLConnection
import java.net.URL

/**
 * Engagement jobs. Rate the app (35): an account older than ten days gets the home tab's rating card, whose rate link
 * opens the app's store listing; the rating counts as done (local prefs), so the card doesn't come back. The partner-app
 * cross-sell (36): the home banner and the settings row, both from remote config, open the offer's link. Subscription
 * management (31) is offered only to paying users: billing here answers unpaid; a web (Stripe) subscriber's screen
 * offers the web billing page.
 */
@RunWith(RobolectricTestRunner::class)
class EngageTest {
    @get:Rule val backend = AppBackend()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * Presses the bottom navigation's settings action and settles. The !! fails the test at once
     * if the action is missing, and the same activity is handed back so calls can chain.
     */
    private fun settingsTab(main: MainActivity): MainActivity = main.also {
        it.findViewById<View>(R.id.action_settings)!!.press()
        settle()
    }

    private fun homeList(main: MainActivity): RecyclerView {
        // Depth-first search from the given view for the first RecyclerView backed by HomeAdapter;
        // a branch that finds nothing gives null and the next child is tried.
        fun search(v: View): RecyclerView? = if (v is RecyclerView && v.adapter is HomeAdapter) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) } }
        return search(main.window.decorView) ?: throw AssertionError("no home list")
    }

    /**
     * Collects every TextView under [v] whose text equals [text] exactly, so a test can count
     * copies instead of stopping at the first.
     */
    private fun all(v: View, text: String): List<View> =
        (if (v is android.widget.TextView && v.text?.toString() == text) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), text) } } ?: emptyList())

    /** Signs in a new account [name] dated 20 days back at the stand-in (old enough for the rating card) and opens home. */
    private fun agedAccountsHome(name: String): MainActivity {
        val email = "$name-${System.nanoTime()}@x.y"
        backend.signIn(email)
        val post = URL("http://localhost:3000/_stub/created_at?email=$email&days=20").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        assertEquals(200, post.responseCode)
        return main()
    }

    @Test
    fun theHomeRatingCardOpensTheStoreListingOnce() {
        val main = agedAccountsHome("rater")
        // A RecyclerView creates views only for rows near the viewport, so the card is scrolled
        // into view before it can be tapped.
        scrollTo(homeList(main), "Enjoying Lasting? Rate the app")
        tap(main, "Enjoying Lasting? Rate the app")
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store?.action)
        assertEquals("market://details?id=${main.packageName}", store?.dataString)
        assertNull("rated: the card goes at once", find(homeList(main), "Enjoying Lasting? Rate the app"))
        // A fresh main() rebuilds home from scratch, so this checks the stored rating state and
        // not just the first screen's list.
        assertNull("rated: the card is not offered again", scrollTo(homeList(main()), "Enjoying Lasting? Rate the app"))
    }

    @Test
    fun theHomeRatingCardsCloseTakesItOffHome() {
        val main = agedAccountsHome("dismisser")
        val text = scrollTo(homeList(main), "Enjoying Lasting? Rate the app") ?: throw AssertionError("no rating card")
        (text.parent as ViewGroup).getChildAt(1).press() // its close icon
        settle()
        assertNull(find(homeList(main), "Enjoying Lasting? Rate the app"))
    }

    @Test
    fun theCrossSellBannerAndSettingsRowOpenTheOffer() {
        backend.signIn("crosssell-${System.nanoTime()}@x.y")
        val main = main()
        val list = homeList(main)
        // Scrolls to the last row before looking, so rows near the end of home are bound and can
        // be found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        // The banner's title and link come from AppRemoteConfig, so the test checks against
        // whatever the config holds; a missing banner fails on the !!.
        tap(main, AppRemoteConfig.crossSellBanner!!.title)
        assertEquals(AppRemoteConfig.crossSellBanner!!.link, shadowOf(main).nextStartedActivity?.dataString)

        tap(settingsTab(main), AppRemoteConfig.crossSellSettingsBanner!!.label)
        assertEquals(AppRemoteConfig.crossSellSettingsBanner!!.link, shadowOf(main).nextStartedActivity?.dataString)
    }

    @Test
    fun theAppReferralCardsCloseTakesItOffHome() {
        // Installs the referral card as a remote-config default before the account signs in and
        // home is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("app_referral_home" to """{"title":"Try our partner app",
            "description":"For you both","link":"https://example.com/app","CTA":"Get it","enabled":true,"backgroundColor":null,"dismissalHourDelay":48}"""))
        backend.signIn("referral-${System.nanoTime()}@x.y")
        val list = homeList(main())
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        val title = find(list, "Try our partner app") ?: throw AssertionError("no referral card")
        (title.parent as ViewGroup).getChildAt(0).press() // its close icon
        settle()
        assertNull(find(list, "Try our partner app"))
        // Puts the default back to null so the card does not carry into other tests in the same
        // process.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_referral_home" to null))
    }

    @Test
    fun anUnpaidUserIsOfferedNoSubscriptionManagement() {
        backend.signIn("unpaid-${System.nanoTime()}@x.y")
        val main = settingsTab(main())
        // Finding the redeem row first shows the settings list is on screen, so the null below
        // means the row is absent rather than not yet built.
        assertNotNull(find(main.window.decorView, "Redeem a code"))
        assertNull(find(main.window.decorView, "Subscription"))
    }

    @Test
    fun aWebSubscriberManagesTheSubscriptionOnTheWeb() {
        val email = "stripe-${System.nanoTime()}@x.y"
        backend.signIn(email)
        val post = URL("http://localhost:3000/_stub/stripe_subscription?email=$email&id=sub_web").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        assertEquals(200, post.responseCode)
        val main = settingsTab(main())
        tap(main, "Subscription")
        tap(main, "Manage subscription on the web")
        assertEquals("http://billing.example/account", shadowOf(main).nextStartedActivity?.dataString)
    }

    @Test
    fun theSettingsTabShowsItsRowsOnce() {
        backend.signIn("onepage-${System.nanoTime()}@x.y")
        val main = settingsTab(main())
        // Exactly one match is required: a row built twice, or the tab rendered twice, fails here.
        assertEquals(1, all(main.window.decorView, "Share the app").size)
    }
}
